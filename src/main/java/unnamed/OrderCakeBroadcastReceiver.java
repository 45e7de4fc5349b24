/*
 * Listens for payment and order broadcasts for OrderCakeViewActivity. Three of the four handled
 * actions send the same cakeOrderInfo request for the activity's orderSn, and its reply goes to
 * orderInfoCallBack. The payment-failure action only sets pageState to 3.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeBroadcastReceiver extends BroadcastReceiver
{
  final OrderCakeViewActivity activity;

  public OrderCakeBroadcastReceiver(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals("order.wechat.success"))
    {
      new Api(this.activity.orderInfoCallBack, this.activity.mApp).cakeOrderInfo(this.activity.orderSn);
    }
    else if (paramIntent.getAction().equals("order.wechat.fail"))
    {
      // No request is sent on failure; only the page state changes.
      this.activity.pageState = 3;
    }
    else if (paramIntent.getAction().equals("zj360.order.update"))
    {
      new Api(this.activity.orderInfoCallBack, this.activity.mApp).cakeOrderInfo(this.activity.orderSn);
    }
    else if (paramIntent.getAction().equals("order.success"))
    {
      new Api(this.activity.orderInfoCallBack, this.activity.mApp).cakeOrderInfo(this.activity.orderSn);
    }
  }
}
