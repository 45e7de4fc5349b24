/*
 * Click listener that closes the beauty order list by calling finish on the activity's mActivity
 * field; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderBeautyListActivity;

public final class OrderBeautyListFinishListener implements View.OnClickListener {
	final OrderBeautyListActivity activity;

    public OrderBeautyListFinishListener(final OrderBeautyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.mActivity.finish();
    }
}
