/*
 * Shares the shop item for a signed-in user. It builds a link from the server-given share
 * settings, the user's phone and the item uuid, then opens the share UI. Anyone not signed in gets
 * the sign-in prompt instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;

public final class FlowerShopShareClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopShareClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) { // 登录状态检测
			// The share settings and item detail arrive from separate requests, so the click does
			// nothing until both have arrived.
			if (activity.shareInfo == null || activity.funShop == null) {
				return;
			}
			// phone is refreshed by FlowerShopSigninReceiver after sign-in.
			String code = activity.phone;
			// Builds url?p0=2&p1=<phone>&p2=<uuid> from the server-given names. param needs at
			// least three entries.
			String url = activity.shareInfo.url + "?" + activity.shareInfo.param.get(0)
					+ "=2&"
					+ activity.shareInfo.param.get(1)
					+ "=" + code + "&"
					+ activity.shareInfo.param.get(2)
					+ "=" + activity.funShop.uuid;
			FlowerShopViewActivity.openShare(activity, activity.funShop.title,
					"分享商家商品：" + activity.funShop.title,
					activity.funShop.picture, url);
			return;
		}
		activity.mapLayout.setVisibility(View.VISIBLE);
	}

}
