/*
 * Handles a pay-info reply by parsing it into the activity's orderPayStatus and passing a non-null
 * payinfo to the activity's uppay method. Any exception from parsing or from starting the payment
 * is caught and printed, so the user sees no message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFoodUnionPayCallBack extends CallBack {
  final PayFoodOrderActivity activity;

  public PayFoodUnionPayCallBack(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    // 调用银联支付
    Gson gson = new Gson();
    try {
      this.activity.orderPayStatus = gson.fromJson(json, OrderIsPay.class);
      if (this.activity.orderPayStatus.payinfo != null) {
        String payInfo = this.activity.orderPayStatus.payinfo;
        this.activity.uppay(this.activity.orderPayStatus.payinfo);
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
