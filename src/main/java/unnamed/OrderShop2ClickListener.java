/*
 * Opens OrderShopList2Activity for a logged-in user, or shows the not-logged-in message, with the
 * same gate as OrderShopClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.order.OrderShopList2Activity;
import com.zj360.app.tab.TabOrderActivity;

public final class OrderShop2ClickListener implements View.OnClickListener {
    final TabOrderActivity activity;

    public OrderShop2ClickListener(final TabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            // The intent uses the tab's mContext, and the tab activity performs the launch.
            final Intent intent = new Intent(this.activity.mContext, OrderShopList2Activity.class);
            this.activity.startActivity(intent);
        }
    }
}
