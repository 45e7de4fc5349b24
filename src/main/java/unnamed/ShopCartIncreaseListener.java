/*
 * Click handler for a cart item's plus button. Like the other item handlers, it records good_uuid
 * and spec_ids in addressName and addressPhone. It raises the item's count in cartData at the
 * stored indices and sends updateCartNum with 1 through cartDeleteCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.type.CartListType;

public final class ShopCartIncreaseListener implements View.OnClickListener {

	final ShopCartActivity activity;
	private final int itemIndex;
	private final int areaIndex;
	private final CartListType.CartArea.CartShop shop;

	public ShopCartIncreaseListener(ShopCartActivity shopcartactivity,
			CartListType.CartArea.CartShop cartshop, int i, int j) {
		activity = shopcartactivity;
		shop = cartshop;
		areaIndex = i;
		itemIndex = j;
	}

	@Override
	public final void onClick(View view) {
		activity.addressName = shop.good_uuid;
		if (shop.spec_ids.trim() != null && shop.spec_ids.trim().length() > 0) {
			activity.addressPhone = shop.spec_ids;
		} else {
			activity.addressPhone = "";
		}
		// No upper limit is checked; num 5 becomes 6 locally before the server answers.
		activity.cartData.list.get(areaIndex).item
				.get(itemIndex).num = shop.num + 1;

		new Api(activity.cartDeleteCallBack, activity.mApp).updateCartNum(
				shop.good_uuid, activity.addressPhone, 1);
	}
}
