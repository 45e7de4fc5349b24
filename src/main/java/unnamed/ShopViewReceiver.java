/*
 * Keeps the open shop view in step with two broadcasts. The cart-address action rewrites stockText
 * from shop.time_info. The sign-in action reloads userPhone from preferences, and
 * ShareClickListener5 later puts that value into share links.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.shop.ShopViewActivity;

public final class ShopViewReceiver extends BroadcastReceiver {
    final ShopViewActivity activity;

    public ShopViewReceiver(ShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.zj360.cart.address")) {
            this.activity.stockText.setText(this.activity.shop.time_info);
        } else if(intent.getAction().equals("zj360.user.signin")) {
            // Reloading here means a share made right after signing in uses the new phone. Any
            // other action falls through both branches and changes nothing.
            this.activity.userPhone = this.activity.mApp.getPreference("local.zj360.phone");
        }

    }
}
