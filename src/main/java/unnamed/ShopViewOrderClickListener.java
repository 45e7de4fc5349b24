/*
 * Opens SubOrderActivity with the current shops list, the item's s_uuid and the shop name, then
 * finishes the product view. Unlike the buy handler, it adds no item and does not check login.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.foot.SubOrderActivity;

public final class ShopViewOrderClickListener implements View.OnClickListener {
	final FootShopViewActivity activity;

	public ShopViewOrderClickListener(final FootShopViewActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, SubOrderActivity.class);
		intent.putExtra("foodselect", activity.shops);
		intent.putExtra("uuid", activity.shop.s_uuid);
		intent.putExtra("s_name", activity.shopName);
		activity.mActivity.startActivity(intent);
		activity.finish();
	}
}
