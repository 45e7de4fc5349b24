/*
 * Switches OrderShopListActivity to its third tab. It marks tab three with setBtn and stores a new
 * OrderExchangeList2 built with argument 0 in exchangeList2, while exchangeList stays the list
 * that ShopListUpdateReceiver refreshes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderExchangeList2;
import com.zj360.app.order.OrderShopListActivity;

public final class ShopListExchangeTab3ClickListener implements View.OnClickListener {
    final OrderShopListActivity activity;

    public ShopListExchangeTab3ClickListener(OrderShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.tabThreeTitle, this.activity.tabThreeButton);
        this.activity.exchangeList2 = new OrderExchangeList2(this.activity.listView, this.activity, 0);
    }
}
