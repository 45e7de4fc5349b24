/*
 * For a logged-in user, flips favButton and sends the matching favourite or cancel request. The
 * reply is routed to the callback that restores the button. For other users it shows photoLayout
 * instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.cake.CakeShopViewActivity;

public final class CollectToggleClickListener implements View.OnClickListener {
	final CakeShopViewActivity activity;

	public CollectToggleClickListener(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		if (activity.mApp.isLogged()) {
			// The selected state is changed before the request is sent, and the callback reverts
			// it only on failure. Both calls pass 2 as the second argument.
			if (this.activity.favButton.isSelected()) {
				this.activity.favButton.setSelected(false);
                new Api(this.activity.cancelCollectCallBack, activity.mApp)
                        .cancelCollect(this.activity.shopType.uuid, 2);
			} else {
				this.activity.favButton.setSelected(true);
                new Api(this.activity.collectCallBack, activity.mApp)
                        .collectAction(this.activity.shopType.uuid, 2);
			}
			// The button stays disabled until either callback re-enables it, so no second request
			// goes out while one is pending.
			this.activity.favButton.setEnabled(false);
		} else {
			this.activity.photoLayout.setVisibility(View.VISIBLE);
		}
	}
}
