/*
 * Hides the empty view of OrderShopList2Activity by setting it to GONE. Nothing here shows it
 * again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderShopList2Activity;

public final class ShopList2HideClickListener implements View.OnClickListener {
    final OrderShopList2Activity activity;

    public ShopList2HideClickListener(OrderShopList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.emptyView.setVisibility(View.GONE);
    }
}
