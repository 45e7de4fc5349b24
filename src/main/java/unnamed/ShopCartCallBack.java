/*
 * Callback for the cart list request. It parses the reply into cartData and shows the count and
 * total. An empty cart hides checkout and the shop container. Otherwise every group and item is
 * marked selected and the groups go to setCartShops.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.type.CartListType;
import com.zj360.app.util.Validate;

public final class ShopCartCallBack extends CallBack {

	final ShopCartActivity activity;

	public ShopCartCallBack(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onSuccess(String s) {
		Gson gson = new Gson();
		try {
			activity.cartData = gson.fromJson(s,
					com.zj360.app.type.CartListType.class);
			if (activity.cartData != null) {
				activity.cartCountText.setText("商品数量：" + activity.cartData.num);

				activity.totalMoneyText.setText(Validate
						.setmoneyString(activity.cartData.price));
				// For an empty list, the server's count and price are overwritten with 0 and 0.00.
				if (activity.cartData.list.size() <= 0) {
					activity.checkoutButton.setVisibility(View.GONE);
					activity.shopContainer.setVisibility(View.GONE);
					activity.cartCountText.setText("商品数量：" + "0");
					activity.totalMoneyText.setText("0.00");
				} else {
					for (int i = 0; i < activity.cartData.list.size(); i++) {
						com.zj360.app.type.CartListType.CartArea cartarea = activity.cartData.list
								.get(i);
						// Everything starts selected, so checkout takes all goods unless the user
						// deselects some.
						cartarea.flag = true;
						for (int j = 0; j < cartarea.item.size(); j++) {
							cartarea.item
									.get(j).flag_shop = true;
						}

					}

					activity.setCartShops(activity.cartData.list);
				}
			}
		} catch (Exception except) {
			except.printStackTrace();
		}
		// This is placed after the try, so loading is dismissed even if parsing throws.
		activity.dismissLoadingLayout();
		activity.scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
		activity.dismissLoadingLayout();
	}
}
