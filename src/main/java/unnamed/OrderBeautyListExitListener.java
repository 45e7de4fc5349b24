/*
 * Click listener that closes the beauty order list by finishing the activity held in its mActivity
 * field; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderBeautyListActivity;

public final class OrderBeautyListExitListener implements View.OnClickListener {
	final  OrderBeautyListActivity activity ;

    public OrderBeautyListExitListener(final OrderBeautyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.mActivity.finish();
    }
}
