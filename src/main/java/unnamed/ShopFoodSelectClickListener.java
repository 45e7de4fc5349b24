/*
 * Adds the detail screen's relatedShops to the cart by broadcasting num.price2, which
 * PriceUpdateReceiver handles by merging the first item. The detail screen then closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;

public final class ShopFoodSelectClickListener implements View.OnClickListener {
    final FilmShopViewActivity activity;

    public ShopFoodSelectClickListener(FilmShopViewActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent().setAction("num.price2");
        intent.putExtra("foodselect2", activity.relatedShops);
        activity.mActivity.sendBroadcast(intent);
        activity.finish();
    }
}
