/*
 * Handles a pay-info reply by parsing it into orderPayStatus and passing a non-null payinfo to the
 * activity's wxpay method. Any exception from parsing or from starting the payment is caught and
 * printed, and the user sees no message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFoodWechatPayCallBack extends CallBack {
  final PayFoodOrderActivity activity;

  public PayFoodWechatPayCallBack(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    // 调用微信支付
    Gson gson = new Gson();
    try {
      this.activity.orderPayStatus = gson.fromJson(json, OrderIsPay.class);
      if (this.activity.orderPayStatus.payinfo != null) {
        this.activity.wxpay(this.activity.orderPayStatus.payinfo);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String reason) {
    super.onFailure(reason);
  }
}
