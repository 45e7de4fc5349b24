/*
 * Click handler that closes the film order list screen by finishing the activity held in the list
 * activity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFilmListActivity;

public final class OrderFilmListCloseListener implements View.OnClickListener {
    final OrderFilmListActivity activity;

    public OrderFilmListCloseListener(OrderFilmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
