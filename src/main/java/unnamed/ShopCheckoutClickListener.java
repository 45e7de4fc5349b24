/*
 * Checkout from the shop detail screen. It opens SubOrderActivity with relatedShops as foodselect,
 * plus the shop's s_uuid and name, then finishes the detail screen. Unlike CheckoutClickListener,
 * it checks neither login nor an empty list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.film.SubOrderActivity;

public final class ShopCheckoutClickListener implements View.OnClickListener {
    final FilmShopViewActivity activity;

    public ShopCheckoutClickListener(FilmShopViewActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, SubOrderActivity.class);
        intent.putExtra("foodselect", activity.relatedShops);
        intent.putExtra("uuid", activity.shop.s_uuid);
        intent.putExtra("s_name", activity.shopName);
        activity.mActivity.startActivity(intent);
        activity.finish();
    }
}
