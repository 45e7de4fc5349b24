/*
 * Maps pay-result broadcasts onto the pay screen: the two WeChat order actions set payStatus to 2
 * on success or 3 on failure, and the pay password action fetches the user info again so the
 * V-coin balance is refreshed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodPayResultReceiver extends BroadcastReceiver {
  final PayFoodOrderActivity activity;

  public PayFoodPayResultReceiver(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("order.wechat.success")) {
      this.activity.payStatus = 2;
    } else if (intent.getAction().equals("order.wechat.fail")) {
      this.activity.payStatus = 3;
    } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
      // 重新更新用户信息，刷新V币余额字段
      Api api = new Api(this.activity.userInfoCallBack, this.activity.mApp);
      api.getUserInfo();
    }
  }
}
