/*
 * Buy-now handler on the shop detail screen. A logged-in user goes straight to SubOrderActivity
 * with a list holding only the current item; any other user sees phoneLayout instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.film.SubOrderActivity;
import com.zj360.app.type.FunShopType;

public final class ViewOrderClickListener implements View.OnClickListener {
    final FilmShopViewActivity activity;

    public ViewOrderClickListener(FilmShopViewActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        // When logged in, wraps this item in a FunShopType and makes it the only entry of
        // relatedShops. That list then goes to SubOrderActivity.
        if (((FilmShopViewActivity) activity).mApp.isLogged()) {
            FunShopType shop = new FunShopType(1, activity.shop.id, activity.shop.price, activity.shop.title);
            activity.relatedShops.clear();
            activity.relatedShops.add(shop);
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, SubOrderActivity.class);
            intent.putExtra("foodselect", activity.relatedShops);
            // The extras match ShopCheckoutClickListener's keys, but this handler does not finish
            // the detail screen afterwards.
            intent.putExtra("uuid", activity.shop.s_uuid);
            intent.putExtra("s_name", activity.shopName);
            activity.mActivity.startActivity(intent);
            return;
        }
        // When the user is not logged in, phoneLayout is made visible, relatedShops is left
        // untouched and no order screen opens.
        activity.phoneLayout.setVisibility(View.VISIBLE);
    }
}
