/*
 * Broadcast receiver for the cake order list. On the order-update action it copies the intent's
 * "type" extra into the page index and refreshes the list; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderCakeListActivity;

public final class OrderCakeListUpdateReceiver extends BroadcastReceiver {
	final OrderCakeListActivity activity ;

    public OrderCakeListUpdateReceiver(final OrderCakeListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent)
    {
        if (intent.getAction().equals("zj360.order.update"))
        {

            // The default is 18 when "type" is missing, but the beauty refund callback sends 16,
            // which this index then takes.
            this.activity.pageIndex = intent.getIntExtra("type", 18);
            final int cake = this.activity.pageIndex;
            this.activity.cakeList.refresh();
        }
    }

}
