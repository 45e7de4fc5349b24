/*
 * Click handler for checkout. It collects into shopList each selected item whose status and stock
 * are not "0", and the whole checkout is rejected if any of them has num below 1. getDataSub then
 * turns the list into the request string stored in addressId. shopList is reset to null
 * afterwards.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.type.CartListType;

import java.util.ArrayList;

public final class ShopCartCheckoutListener implements View.OnClickListener {

	final ShopCartActivity activity;

	public ShopCartCheckoutListener(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.shopList == null) {
			activity.shopList = new ArrayList();
		}
		for (int i = 0; i < activity.cartData.list.size(); i++) {

			CartListType.CartArea cartarea = (CartListType.CartArea) activity.cartData.list
					.get(i);
			for (int j = 0; j < cartarea.item.size(); j++) {

				// Items that are unselected, or whose status or stock equals "0", are skipped
				// silently.
				if (((com.zj360.app.type.CartListType.CartArea.CartShop) cartarea.item
						.get(j)).flag_shop
						&& !((com.zj360.app.type.CartListType.CartArea.CartShop) cartarea.item
								.get(j)).status.equals("0")
						&& !((com.zj360.app.type.CartListType.CartArea.CartShop) cartarea.item
								.get(j)).stock.equals("0"))
					if (((com.zj360.app.type.CartListType.CartArea.CartShop) cartarea.item
							.get(j)).num <= 0) {
						// A single selected item with num 0 aborts checkout with "quantity cannot
						// be less than 1", and the list built so far is discarded.
						activity.showMessage("商品数量不能小于1");
						activity.shopList = null;
						return;
					} else {
						activity.shopList.add(cartarea.item.get(j));
					}
			}

		}

		// If no item qualifies, for example when all are deselected, "please select goods" is
		// shown and shopList remains an empty list.
		if (activity.shopList.size() == 0) {
			activity.showMessage("请选择商品");
			return;
		} else {
			// The string stays in addressId until ShopCartAddressCallBack or ShopCartReceiver
			// forwards it to ShopSubmitActivity.
			activity.addressId = activity.getDataSub(activity.shopList);
			activity.shopList = null;
			String data = activity.addressId;
			// Logged-in users continue with their default address, others are asked to sign in
			if (activity.mApp.isLogged()) {
				new Api(activity.cartSubmitCallBack, activity.mApp).defaultAddress();
			} else {
				activity.bottomLayout.setVisibility(View.VISIBLE);
			}

		}

	}
}
