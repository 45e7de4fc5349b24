/*
 * Back button of the second shop order list: a click finishes the screen through the activity's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderShopList2Activity;

public final class ShopList2BackClickListener implements View.OnClickListener {
    final OrderShopList2Activity activity;

    public ShopList2BackClickListener(OrderShopList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
