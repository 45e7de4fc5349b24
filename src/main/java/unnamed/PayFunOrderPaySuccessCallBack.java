/*
 * Runs after a payment succeeds. It shows a success message and opens OrderFunListActivity only
 * when entryFlag is 0. It then broadcasts the point and order update actions and finishes the
 * payment screen.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.order.OrderFunListActivity;

public final class PayFunOrderPaySuccessCallBack extends CallBack {
  final PayFunOrderActivity activity;

  public PayFunOrderPaySuccessCallBack(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    this.activity.showMessage("支付成功");
    if (this.activity.entryFlag == 0) {
      Intent intent = new Intent(this.activity.mContext, OrderFunListActivity.class);
      this.activity.startActivity(intent);
    }
    // Both broadcasts are sent for either entryFlag value, before the screen finishes.
    this.activity.sendBroadcast("zj360.point.update");
    this.activity.sendBroadcast("zj360.order.update");
    this.activity.finish();
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
  }
}
