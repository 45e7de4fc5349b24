/*
 * Opens the order list for logged-in users and otherwise shows searchLayout, which
 * SigninTipsClickListener and HideTipsClickListener later close.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.order.OrderCityListActivity;
import com.zj360.app.shop.CityShopHomeActivity;

public final class OrderListClickListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public OrderListClickListener(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.activity.mApp.isLogged()) {
            final Intent intent = new Intent(this.activity.mContext, OrderCityListActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        // A logged-out user gets the panel instead of the order list, and no navigation happens.
        this.activity.searchLayout.setVisibility(View.VISIBLE);
    }
}
