/*
 * Toggles the shop item's collected state. The selection flips at once and the button stays
 * disabled until the matching callback answers, while guests see phoneLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopCollectClickListener implements
		android.view.View.OnClickListener {
	public FilmShopCollectClickListener(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			if (activity.shareButton.isSelected()) {
				activity.shareButton.setSelected(false);
				// The trailing 2 matches the value the shop share link carries, and the film
				// screen passes 1 here.
				new Api(activity.cancelCollectCallBack, activity.mApp).cancelCollect(activity.shop.uuid, 2);
			} else {
				activity.shareButton.setSelected(true);
				new Api(activity.collectCallBack, activity.mApp).collectAction(activity.shop.uuid, 2);
			}
			// Disabling the button stops a second tap from sending another request before the
			// reply re-enables it.
			activity.shareButton.setEnabled(false);
		} else {
			// When the user is not logged in, nothing is sent and phoneLayout is revealed.
			activity.phoneLayout.setVisibility(View.VISIBLE);
		}
	}
}
