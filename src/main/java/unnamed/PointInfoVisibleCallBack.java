/*
 * Reply handler that shows the goods page's action layout when a request succeeds and shows the
 * server message when it fails. The two result listeners hide the layout again.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.point.PointInfoActivity;

public final class PointInfoVisibleCallBack extends CallBack {
    final PointInfoActivity activity;

    public PointInfoVisibleCallBack(PointInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        activity.actionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
    }
}
