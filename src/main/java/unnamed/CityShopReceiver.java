/*
 * Receives broadcasts for CityShopHomeActivity, branching on the action string. An area change
 * retitles the page, stores the area id as a preference and reloads ads. Cart-add and order-submit
 * refetch the cart count through cartCallBack for logged-in users. Cart-go hides subtitleView.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.CityShopHomeActivity;

public final class CityShopReceiver extends BroadcastReceiver
{
    final CityShopHomeActivity activity;
    
    public CityShopReceiver(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("com.zj360.shop.area")) {
            final String stringExtra = intent.getStringExtra("areaid");
            final String stringExtra2 = intent.getStringExtra("name");
            this.activity.titleView.setText(stringExtra2);
            this.activity.mApp.setPreference("local.zj360.area.id", stringExtra);
            // Ads reload for the activity's cityId and the newly received area id, and the reply
            // goes to adCallBack.
            new Api(this.activity.adCallBack, this.activity.mApp).getAdList(this.activity.cityId, stringExtra);
            return;
        }
        if (intent.getAction().equals("com.zj360.cart.add")) {
            // A logged-out cart-add does nothing, because the else branch below belongs to the
            // outer action test.
            if (this.activity.mApp.isLogged()) {
                new Api(this.activity.cartCallBack, this.activity.mApp).cartNum();
                return;
            }
        }
        else {
            if (intent.getAction().equals("com.zj360.cart.go")) {
                this.activity.subtitleView.setVisibility(View.GONE);
                return;
            }
            if (intent.getAction().equals("com.zj360.order.sub") && this.activity.mApp.isLogged()) {
                new Api(this.activity.cartCallBack, this.activity.mApp).cartNum();
            }
        }
    }
}
