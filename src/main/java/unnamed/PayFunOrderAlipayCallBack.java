/*
 * Handles the pay-info response that PayFunOrderSubmitClickListener requests for payType 2. It
 * parses the response into OrderIsPay on the activity and, when payinfo is present, hands it to
 * the activity's alipay method. The second argument is 1 when entryFlag is 0 and 2 otherwise; the
 * third is 6 in both cases.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFunOrderAlipayCallBack extends CallBack {
  final PayFunOrderActivity activity;

  public PayFunOrderAlipayCallBack(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    Gson gson = new Gson();
    try {
      this.activity.orderIsPay = gson.fromJson(result, OrderIsPay.class);
      // A null result makes this line throw; the catch below prints the error and no payment
      // starts.
      if (this.activity.orderIsPay.payinfo != null) {
        String alipayPayInfo = this.activity.orderIsPay.payinfo;
        if (this.activity.entryFlag == 0) {
          this.activity.alipay(this.activity.orderIsPay.payinfo, 1, 6);
        } else {
          this.activity.alipay(this.activity.orderIsPay.payinfo, 2, 6);
        }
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
