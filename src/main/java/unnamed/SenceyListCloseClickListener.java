/*
 * Close button of the scenery order list: a click finishes the screen through the activity's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderSenceyListActivity;

public final class SenceyListCloseClickListener implements View.OnClickListener {
    final OrderSenceyListActivity activity;

    public SenceyListCloseClickListener(OrderSenceyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
