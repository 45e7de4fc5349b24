/*
 * Selects the second tab of OrderShopList2Activity by passing tabTwoTitle and tabTwoButton to
 * setBtn. It does not build or replace any list.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderShopList2Activity;

public final class ShopList2SecondTabClickListener implements View.OnClickListener {
    final OrderShopList2Activity activity;

    public ShopList2SecondTabClickListener(OrderShopList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.tabTwoTitle, this.activity.tabTwoButton);
    }
}
