/*
 * Click handler that closes the film order detail screen by finishing the activity directly when
 * its view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewFinishListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewFinishListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
