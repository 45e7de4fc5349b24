/*
 * Back button of the shop order list: a click finishes the screen through the activity's mActivity
 * field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderShopListActivity;

public final class ShopListBackClickListener implements View.OnClickListener {
    final OrderShopListActivity activity;

    public ShopListBackClickListener(OrderShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
