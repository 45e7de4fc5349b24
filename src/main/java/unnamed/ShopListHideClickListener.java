/*
 * Hides the empty view of OrderShopListActivity by setting it to GONE. Nothing here shows it
 * again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderShopListActivity;

public final class ShopListHideClickListener implements View.OnClickListener {
    final OrderShopListActivity activity;

    public ShopListHideClickListener(OrderShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.emptyView.setVisibility(View.GONE);
    }
}
