/*
 * Buy-now handler. For a logged-in user it appends one unit of the displayed item to shops and
 * opens SubOrderActivity with that list, the item's s_uuid and the shop name. Otherwise it shows
 * callLayout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.foot.SubOrderActivity;
import com.zj360.app.type.FunShopType;

public final class ShopViewBuyClickListener implements View.OnClickListener {
	final FootShopViewActivity activity;

	public ShopViewBuyClickListener(final FootShopViewActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		if (activity.mApp.isLogged()) {
			final FunShopType funShopType = new FunShopType(1, activity.shop.id, activity.shop.price, activity.shop.title);
			// Each logged-in tap appends another entry, so repeated taps grow the list sent as
			// "foodselect".
			activity.shops.add(funShopType);
			final Intent intent = new Intent();
			intent.setClass(activity.mActivity, SubOrderActivity.class);
			intent.putExtra("foodselect", activity.shops);
			intent.putExtra("uuid", activity.shop.s_uuid);
			intent.putExtra("s_name", activity.shopName);
			activity.mActivity.startActivity(intent);
		} else {
			activity.callLayout.setVisibility(View.VISIBLE);
		}
	}
}
