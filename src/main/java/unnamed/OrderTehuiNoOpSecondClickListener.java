/*
 * Accepts taps and does nothing. The body is empty and the activity reference is unused, so
 * attaching it only makes a view clickable.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiNoOpSecondClickListener implements View.OnClickListener
{
    final OrderTehuiViewActivity activity;

    public OrderTehuiNoOpSecondClickListener(OrderTehuiViewActivity orderViewActivity)
    {
        this.activity = orderViewActivity;
    }

    public void onClick(View paramView)
    {
    	
    }
}
