/*
 * Broadcast receiver for PayActivity that records a WeChat order outcome in resultCode.
 * order.wechat.success sets 2 and order.wechat.fail sets 3. Any other action leaves the value
 * untouched, including the 1 that PayConfirmListener may have set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.flights.PayActivity;

public final class PayResultReceiver2 extends BroadcastReceiver
{
  final PayActivity activity;

  public PayResultReceiver2(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (intent.getAction().equals("order.wechat.success"))
    {
      this.activity.resultCode = 2;
      return;
    }
    if (intent.getAction().equals("order.wechat.fail"))
    {
      this.activity.resultCode = 3;
      return;
    }
  }
}
