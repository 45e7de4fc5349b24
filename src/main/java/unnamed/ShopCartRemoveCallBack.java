/*
 * Callback for a remove-from-cart request. On success it broadcasts the cart-add action and
 * deletes the item whose good_uuid and spec_ids equal addressName and addressPhone, then calls
 * refresh. On failure it shows the message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.type.CartListType;

public final class ShopCartRemoveCallBack extends CallBack {

	final ShopCartActivity activity;

	public ShopCartRemoveCallBack(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onSuccess(String s) {
		activity.sendBroadcast("com.zj360.cart.add");
		for (int i = 0; i < activity.cartData.list.size(); i++) {
			CartListType.CartArea cartarea = activity.cartData.list
					.get(i);
			for (int j = 0; j < cartarea.item.size(); j++) {
				if (cartarea.item
						.get(j).good_uuid.equals(activity.addressName)
						&& cartarea.item
								.get(j).spec_ids.equals(activity.addressPhone)) {

					cartarea.item.remove(j);
					// The break stops after the first match in a group, so at most one item per
					// group is removed and no shifted index is visited.
					break;
				}
			}
		}

		activity.refresh();
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
		activity.showMessage(s);
	}
}
