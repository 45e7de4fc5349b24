/*
 * Close button of the Tehui order list: a click finishes the screen through the activity's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiListActivity;

public final class TehuiListCloseClickListener implements View.OnClickListener {
    final OrderTehuiListActivity activity;

    public TehuiListCloseClickListener(OrderTehuiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
