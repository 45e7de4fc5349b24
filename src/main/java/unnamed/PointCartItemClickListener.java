/*
 * Click handler for one cart row, built with the row's data and its index in cartItems. It lowers
 * the quantity, or opens the delete dialog when the quantity can't go lower.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PointCartActivity;
import com.zj360.app.type.PointCartType;

public final class PointCartItemClickListener implements View.OnClickListener {
    final PointCartActivity activity;
    private final PointCartType type;
    private final int position;

    public PointCartItemClickListener(PointCartActivity activity, PointCartType type, int position) {
        this.activity = activity;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Both handlers that follow, the dialog's confirm listener and the delete reply callback,
        // read the row key from these activity fields.
        activity.orderSn = type.good_uuid;
        activity.payPrice = type.spec_ids;

        // Example: num 3 is set to 2 in cartItems before the request goes out with 2 as the middle
        // argument; num 1 or 0 opens the dialog labelled 删除 instead.
        if (type.num <= 1) {
            activity.submitButton.setText("删除");
            activity.selectAllLayout.setVisibility(View.VISIBLE);
        } else {
            activity.cartItems.get(position).num = type.num - 1;

            Api api = new Api(activity.deleteCallBack, activity.mApp);

            api.updateCartNum(activity.orderSn, 2, activity.payPrice);
        }

    }
}
