/*
 * Handles the pay-info response requested for payType 3. It stores the parsed OrderIsPay on the
 * activity and, when payinfo is present, calls wxpay with it. A parse failure or null result is
 * printed and starts no payment.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFunOrderWechatPayCallBack extends CallBack {
  final PayFunOrderActivity activity;

  public PayFunOrderWechatPayCallBack(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    Gson gson = new Gson();
    try {
      this.activity.orderIsPay = gson.fromJson(result, OrderIsPay.class);
      if (this.activity.orderIsPay.payinfo != null) {
        this.activity.wxpay(this.activity.orderIsPay.payinfo);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
  }
}
