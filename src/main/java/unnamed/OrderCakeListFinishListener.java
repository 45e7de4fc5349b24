/*
 * Click listener that closes the cake order list by calling finish on the activity's mActivity
 * field; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCakeListActivity;

public final class OrderCakeListFinishListener implements View.OnClickListener {
	final  OrderCakeListActivity activity;

    public OrderCakeListFinishListener(final OrderCakeListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.mActivity.finish();
    }
}
