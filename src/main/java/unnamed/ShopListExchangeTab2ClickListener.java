/*
 * Switches OrderShopListActivity to its second tab. setBtn marks tab two, then a new
 * OrderExchangeList built with argument 2 on the shared listView replaces exchangeList, so later
 * ShopListUpdateReceiver refreshes act on this list.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderExchangeList;
import com.zj360.app.order.OrderShopListActivity;

public final class ShopListExchangeTab2ClickListener implements View.OnClickListener {
    final OrderShopListActivity activity;

    public ShopListExchangeTab2ClickListener(OrderShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.tabTwoTitle, this.activity.tabTwoButton);
        this.activity.exchangeList = new OrderExchangeList(this.activity.listView, this.activity, 2);
    }
}
