/*
 * Click listener that closes the cake order list by finishing the activity held in its mActivity
 * field; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCakeListActivity;

public final class OrderCakeListExitListener implements View.OnClickListener {
	final OrderCakeListActivity activity ;

    public OrderCakeListExitListener(final OrderCakeListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.mActivity.finish();
    }

}
