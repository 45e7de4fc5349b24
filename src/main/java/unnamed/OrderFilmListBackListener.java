/*
 * Click handler that leaves the film order list screen by calling finish on the activity's
 * mActivity field when its view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFilmListActivity;

public final class OrderFilmListBackListener implements View.OnClickListener {
    final OrderFilmListActivity activity;

    public OrderFilmListBackListener(OrderFilmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
