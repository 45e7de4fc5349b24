/*
 * Reply handler that, on success, redraws the cart activity's current cartItems as they are,
 * without reading the reply. On failure it shows the server message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.point.PointCartActivity;

public final class PointCartRefreshCallBack extends CallBack {
    final PointCartActivity activity;

    public PointCartRefreshCallBack(PointCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        PointCartActivity.renderCartItems(activity, activity.cartItems);
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
    }
}
