/*
 * Handles a pay-info reply for the Alipay option by parsing it into the activity's orderPayStatus
 * and passing its payinfo string to the activity's alipay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFoodAlipayCallBack extends CallBack {
  final PayFoodOrderActivity activity;

  public PayFoodAlipayCallBack(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    // 调用支付宝支付
    Gson gson = new Gson();
    try {
      // A parse error or a null result ends in the catch below, where it is only printed, so no
      // payment starts and no message is shown.
      this.activity.orderPayStatus = gson.fromJson(json, OrderIsPay.class);
      if (this.activity.orderPayStatus.payinfo != null) {
        String payInfo = this.activity.orderPayStatus.payinfo;
        // An intentFlag of 0 passes 1 as the second alipay argument and any other value passes 2;
        // the third argument is always 1.
        if (this.activity.intentFlag == 0) {
          this.activity.alipay(this.activity.orderPayStatus.payinfo, 1, 1);
        } else {
          this.activity.alipay(this.activity.orderPayStatus.payinfo, 2, 1);
        }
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
