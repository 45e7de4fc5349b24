/*
 * Click handler for one favorite shop item. When is_spec is 1, it opens ShopViewActivity with
 * good_id under "id". For any other value, it inserts one unit of the item's uuid into the cart
 * with an empty third argument, and the result arrives at refreshCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.list.FavCityShopList;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.FavShop;

public final class FavShopItemClickListener implements View.OnClickListener {
    final FavCityShopList favCityShopList;
    private final FavShop.FavShopType favShopItem;

    public FavShopItemClickListener(FavCityShopList favCityShopList, FavShop.FavShopType favShopType) {
        this.favCityShopList = favCityShopList;
        this.favShopItem = favShopType;
    }

    @Override
    public final void onClick(View view) {
        // The early return makes the two outcomes exclusive: an item is either opened or added to
        // the cart, never both.
        if (this.favShopItem.is_spec == 1) {
            Intent intent = new Intent(this.favCityShopList.mContext, ShopViewActivity.class);
            intent.putExtra("id", this.favShopItem.good_id);
            this.favCityShopList.mActivity.startActivity(intent);
            return;
        }
        new Api(this.favCityShopList.refreshCallBack, FavCityShopList.getApp(this.favCityShopList)).insertCart(this.favShopItem.uuid, 1, "");
    }
}
