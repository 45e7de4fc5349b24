/*
 * Checkout handler. An empty cart is refused with a message. A logged-in user is sent to
 * SubOrderActivity with the selected items, shop uuid and shop name as extras. Otherwise
 * shopLayout is shown, the panel that the sign-in and hide listeners act on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootSelectShopActivity;
import com.zj360.app.foot.SubOrderActivity;

public final class SelectShopCheckoutClickListener implements View.OnClickListener {
	final FootSelectShopActivity activity;

	public SelectShopCheckoutClickListener(final FootSelectShopActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		if (activity.selectedShops.size() == 0) {
			activity.showMessage("至少选择一件商品");
		} else if (activity.mApp.isLogged()) {
			final Intent intent = new Intent();
			intent.setClass(activity.mActivity, SubOrderActivity.class);
			intent.putExtra("foodselect", activity.selectedShops);
			intent.putExtra("uuid", FootSelectShopActivity.getUuid(activity));
			intent.putExtra("s_name", activity.shopName);
			activity.mActivity.startActivity(intent);
		} else {
			activity.shopLayout.setVisibility(View.VISIBLE);
		}
	}
}
