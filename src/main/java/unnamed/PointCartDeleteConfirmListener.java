/*
 * Confirm handler for the cart's delete dialog. It always hides the dialog, then sends
 * updateCartNum with 3 as the middle argument for the item in orderSn and payPrice, but only if
 * the submit button reads 删除.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PointCartActivity;

public final class PointCartDeleteConfirmListener implements View.OnClickListener {
    final PointCartActivity activity;

    public PointCartDeleteConfirmListener(PointCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectAllLayout.setVisibility(View.GONE);

        // The item click listener sets this label when a row's quantity is 1 or less; with any
        // other label the click only closes the dialog.
        if (activity.submitButton.getText().toString().equals("删除")) {
            Api api = new Api(activity.refreshCallBack, activity.mApp);

            api.updateCartNum(activity.orderSn, 3, activity.payPrice);
        }
    }
}
