/*
 * Switches OrderShopListActivity to its first tab. setBtn marks tab one, then a new
 * OrderExchangeList built with argument 1 on the shared listView replaces exchangeList, the field
 * ShopListUpdateReceiver refreshes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderExchangeList;
import com.zj360.app.order.OrderShopListActivity;

public final class ShopListExchangeTabClickListener implements View.OnClickListener {
    final OrderShopListActivity activity;

    public ShopListExchangeTabClickListener(OrderShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.tabOneTitle, this.activity.tabOneButton);
        this.activity.exchangeList = new OrderExchangeList(this.activity.listView, this.activity, 1);
    }
}
