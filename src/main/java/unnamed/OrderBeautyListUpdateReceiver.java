/*
 * Broadcast receiver for the beauty order list. On the order-update action it copies the intent's
 * "type" extra into the activity's page index and refreshes the list; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderBeautyListActivity;

public final class OrderBeautyListUpdateReceiver extends BroadcastReceiver
{
    final OrderBeautyListActivity activity;

    public OrderBeautyListUpdateReceiver(final OrderBeautyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent)
    {
        if (intent.getAction().equals("zj360.order.update"))
        {

            // When the sender omits "type", 16 is used; the refund callback in this document sends
            // 16.
            this.activity.pageIndex = intent.getIntExtra("type", 16);
            final int beauty = this.activity.pageIndex;
            this.activity.beautyList.refresh();
        }
    }
}
