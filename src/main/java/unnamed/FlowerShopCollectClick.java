/*
 * Toggles the shop item's favorite state for a signed-in user, or shows the sign-in prompt for
 * anyone else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.FlowerShopViewActivity;

public final class FlowerShopCollectClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopCollectClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		if (activity.mApp.isLogged()) { // 登录状态检测
			// The selected state is flipped at once, before the server replies. The matching
			// callback reverts it on failure.
			if (activity.favoriteButton.isSelected()) {
				activity.favoriteButton.setSelected(false);
				Api api = new Api(activity.cancelCollectCallBack, activity.mApp);
				api.cancelCollect(activity.funShop.uuid, 2);
			} else {
				activity.favoriteButton.setSelected(true);
				Api api = new Api(activity.collectCallBack, activity.mApp);
				api.collectAction(activity.funShop.uuid, 2);
			}
			// Disabling the button blocks repeated taps until one of the callbacks re-enables it.
			activity.favoriteButton.setEnabled(false);
			return;
		}
		// mapLayout acts as the not-signed-in prompt here; FlowerShopSigninClick and
		// FlowerShopHideTipClick hide it again.
		activity.mapLayout.setVisibility(View.VISIBLE);
	}

}
