/*
 * Shares the current shop item. Logged-in users get a link built from shareInfo, the stored phone
 * and the shop uuid, which goes to shareShop with the title and picture, while guests see
 * phoneLayout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopShareClickListener implements
		android.view.View.OnClickListener {
	public FilmShopShareClickListener(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			// The tap returns quietly until both shareInfo and shop have been set.
			if (activity.shareInfo == null || activity.shop == null) {
				return;
			}

			String phone = activity.phone;
			// Needs at least three param names in shareInfo; builds
			// url?p0=2&p1=<phone>&p2=<shop uuid>, the same type 2 the shop collect calls send.
			String shareUrl = activity.shareInfo.url
					+ "?"
					+ activity.shareInfo.param.get(0) + "=2&"
					+ activity.shareInfo.param.get(1) + "=" + activity.phone
					+ "&" + activity.shareInfo.param.get(2) + "="
					+ activity.shop.uuid;
			// The share text is the shop title prefixed with a fixed label.
			FilmShopViewActivity.shareShop(activity, activity.shop.title,
					shareUrl, "分享商家商品：" + activity.shop.title,
					activity.shop.picture);
		} else {
			activity.phoneLayout.setVisibility(View.VISIBLE);
		}
	}
}
