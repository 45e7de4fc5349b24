/*
 * Checkout handler for the select-shop screen. It refuses an empty cart with a message. For a
 * logged-in user it opens SubOrderActivity with the cart, the shop uuid and the shop name;
 * otherwise it reveals bottomLayout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.film.SubOrderActivity;

public final class CheckoutClickListener implements View.OnClickListener {
    final FilmSelectShopActivity activity;

    public CheckoutClickListener(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        if (activity.cachedShops.size() == 0) {
            activity.showMessage("至少选择一件商品");
        } else if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, SubOrderActivity.class);
            // The extra keys foodselect, uuid and s_name are the ones ShopCheckoutClickListener
            // and ViewOrderClickListener also send.
            intent.putExtra("foodselect", activity.cachedShops);
            intent.putExtra("uuid", FilmSelectShopActivity.getUuid(activity));
            intent.putExtra("s_name", activity.shopName);
            activity.mActivity.startActivity(intent);
        } else {
            // When the user is not logged in, bottomLayout is shown; SigninClickListener and
            // HideViewClickListener hide it again.
            activity.bottomLayout.setVisibility(View.VISIBLE);
        }
    }
}
