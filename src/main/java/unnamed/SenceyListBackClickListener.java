/*
 * Back button of the scenery order list: a click finishes the screen through the activity's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderSenceyListActivity;

public final class SenceyListBackClickListener implements View.OnClickListener {
    final OrderSenceyListActivity activity;

    public SenceyListBackClickListener(OrderSenceyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
