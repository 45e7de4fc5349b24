/*
 * Back button of the Tehui order list: a click finishes the screen through the activity's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiListActivity;

public final class TehuiListBackClickListener implements View.OnClickListener {
    final OrderTehuiListActivity activity;

    public TehuiListBackClickListener(OrderTehuiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
