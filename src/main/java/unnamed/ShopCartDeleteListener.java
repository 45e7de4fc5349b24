/*
 * Click handler for a cart item's delete button. It records good_uuid and spec_ids in addressName
 * and addressPhone for ShopCartRemoveCallBack to match. It then relabels and shows the shared
 * confirmation dialog, and sends no request itself.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.type.CartListType;

public final class ShopCartDeleteListener implements View.OnClickListener {

	final ShopCartActivity activity;
	private final CartListType.CartArea.CartShop shop;

	public ShopCartDeleteListener(ShopCartActivity shopcartactivity,
			CartListType.CartArea.CartShop cartshop) {
		activity = shopcartactivity;
		shop = cartshop;
	}

	@Override
	public final void onClick(View view) {
		activity.addressName = shop.good_uuid;
		if (shop.spec_ids.trim() != null && shop.spec_ids.trim().length() > 0) {
			activity.addressPhone = shop.spec_ids;
		} else {
			activity.addressPhone = "";
		}
		activity.titleText.setText("删除商品");
		activity.tipText.setText("确认要删除此商品么？");
		activity.clearButton.setText("删除");
		activity.selectAllLayout.setVisibility(View.VISIBLE);
	}
}
