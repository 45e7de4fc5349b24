/*
 * Selects the first tab of OrderShopList2Activity by passing tabOneTitle and tabOneButton to
 * setBtn. Unlike the OrderShopListActivity tab listeners, it builds no new list.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderShopList2Activity;

public final class ShopList2FirstTabClickListener implements View.OnClickListener {
    final OrderShopList2Activity activity;

    public ShopList2FirstTabClickListener(OrderShopList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.tabOneTitle, this.activity.tabOneButton);
    }
}
