/*
 * Callback for a cart change request. On success it broadcasts the cart-add action and redraws the
 * cart through refresh. On failure it shows the server message after the base handling.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopCartActivity;

public final class ShopCartAddCallBack extends CallBack {

	final ShopCartActivity activity;

	public ShopCartAddCallBack(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onSuccess(String s) {
		activity.sendBroadcast("com.zj360.cart.add");
		activity.refresh();
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
		activity.showMessage(s);
	}
}
