/*
 * Reply handler for a cart request. On success it removes the row that matches orderSn and
 * payPrice from the activity's cartItems and redraws the list. On failure it shows the server
 * message.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.point.PointCartActivity;

public final class PointCartDeleteCallBack extends CallBack {
    final PointCartActivity activity;

    public PointCartDeleteCallBack(PointCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        // The item click listener stores a row's good_uuid and spec_ids in these fields. Only the
        // first row that matches both is removed, and break stops the scan right after the removal
        // shifts the indices.
        for (int i = 0; i < activity.cartItems.size(); i++) {
            if (activity.cartItems.get(i).good_uuid.equals(activity.orderSn) && activity.cartItems.get(i).spec_ids.equals(activity.payPrice)) {
                activity.cartItems.remove(i);
                break;
            }
        }

        if (activity.cartItems != null) {
            // When the list becomes empty, all row views are cleared and the clear button is
            // hidden instead of rendering an empty list.
            if (activity.cartItems.size() > 0) {
                PointCartActivity.renderCartItems(activity, activity.cartItems);
            } else {
                activity.cartContainer.removeAllViews();
                activity.clearButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
    }
}
