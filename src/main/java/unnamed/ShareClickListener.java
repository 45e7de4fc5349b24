/*
 * For a logged-in user, builds a share link from the share settings, the stored phone and the
 * item's uuid. It passes the link, the item's title and its picture to startShare. Users who are
 * not logged in see photoLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;

public final class ShareClickListener implements View.OnClickListener {
	final CakeShopViewActivity activity;

	public ShareClickListener(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		if (activity.mApp.isLogged()) {
			// shareType is set by ShareInfoCallBack and shopType by ShopItemDetailCallBack, so
			// clicks do nothing until both replies have been parsed.
			if (this.activity.shareType == null || this.activity.shopType == null) {
				return;
			}
			String shopName = this.activity.phone;
			// Link form: with url "u" and params a, b, c this gives "u?a=2&b=<phone>&c=<uuid>".
			// param must hold at least three names or get throws.
			String url = this.activity.shareType.url
					+ "?"
					+ this.activity.shareType.param.get(0)
					+ "=2&"
					+ this.activity.shareType.param.get(1)
					+ "="
					+ this.activity.phone
					+ "&"
					+ this.activity.shareType.param.get(2)
					+ "=" + this.activity.shopType.uuid;
			CakeShopViewActivity.startShare(this.activity, this.activity.shopType.title, 
					url,
					"分享商家商品："
							+ this.activity.shopType.title,
					this.activity.shopType.picture);
		} else {
			this.activity.photoLayout.setVisibility(View.VISIBLE);
		}
	}
}
