/*
 * On click, a logged-in user is sent to SubOrderActivity with the shown item, its s_uuid and the
 * shop name as extras. Otherwise photoLayout is shown and no screen is opened.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;
import com.zj360.app.cake.SubOrderActivity;

public final class BuyNowClickListener implements View.OnClickListener {
	final CakeShopViewActivity activity;

	public BuyNowClickListener(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		// The extras are read from shopType, so this path needs ShopItemDetailCallBack to have set
		// it first.
		if (activity.mApp.isLogged()) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, SubOrderActivity.class);
			intent.putExtra("funShopType",activity.shopType);
			intent.putExtra("uuid", activity.shopType.s_uuid);
			intent.putExtra("s_name", activity.shopName);
			activity.mActivity.startActivity(intent);
		} else {
			this.activity.photoLayout.setVisibility(View.VISIBLE);
		}
	}
}
