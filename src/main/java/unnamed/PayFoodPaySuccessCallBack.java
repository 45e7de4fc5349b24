/*
 * Finishes a paid food order: it shows a success message, opens the food order list only when
 * intentFlag is 0, broadcasts point and order updates, and closes the pay screen.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.order.OrderFoodListActivity;

public final class PayFoodPaySuccessCallBack extends CallBack {
  final PayFoodOrderActivity activity;

  public PayFoodPaySuccessCallBack(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    this.activity.showMessage("支付成功");
    
    if (this.activity.intentFlag == 0) {
      Intent intent = new Intent(this.activity.mContext, OrderFoodListActivity.class);
      this.activity.startActivity(intent);
    }
    
    // Both broadcasts go out on every success, whatever intentFlag is, and before the screen
    // finishes.
    this.activity.sendBroadcast("zj360.point.update");
    this.activity.sendBroadcast("zj360.order.update");
    this.activity.finish();
  }

  @Override
  public final void onFailure(String reason) {
    super.onFailure(reason);
  }
}
