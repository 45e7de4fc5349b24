/*
 * Click handler on a cart item that opens ShopViewActivity for that item, passing its good_id as
 * the "id" extra. The screen is started through mActivity rather than the cart activity directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.CartListType;

public final class ShopCartViewGoodListener implements View.OnClickListener {

	final ShopCartActivity activity;
	private final CartListType.CartArea.CartShop shop;

	public ShopCartViewGoodListener(ShopCartActivity shopcartactivity,
			CartListType.CartArea.CartShop cartshop) {
		activity = shopcartactivity;
		shop = cartshop;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext, ShopViewActivity.class);
		// good_id is passed here, whereas the quantity and removal handlers identify items by
		// good_uuid.
		intent.putExtra("id", shop.good_id);
		activity.mActivity.startActivity(intent);
	}
}
