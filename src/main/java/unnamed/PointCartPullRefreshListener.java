/*
 * Pull-to-refresh handler for the cart's scroll view. Each pull requests the points cart again
 * through a new Api, and the activity's cartCallBack receives the reply.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zj360.app.api.Api;
import com.zj360.app.point.PointCartActivity;

public final class PointCartPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final PointCartActivity activity;

    public PointCartPullRefreshListener(PointCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        Api api = new Api(activity.cartCallBack, activity.mApp);

        api.cartPoint();
    }
}
