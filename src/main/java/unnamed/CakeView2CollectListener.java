/*
 * Toggles the shop's favourite state for a logged-in user, or shows the login prompt layout to a
 * user who is not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2CollectListener implements View.OnClickListener {
	final CakeView2Activity activity;

	public CakeView2CollectListener(CakeView2Activity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		
		if (activity.mApp.isLogged()) {
			// Selected means favourited, so a click on a selected button cancels and any other
			// click collects; the new state is shown at once and the matching callback reverts it
			// on failure.
			if (activity.favButton.isSelected()) {
				activity.favButton.setSelected(false);
				Api a = new Api(activity.cancelCollectCallBack, activity.mApp);
				a.cancelCollect(activity.beauty.uuid, 1);
			} else {
				activity.favButton.setSelected(true);
				Api a = new Api(activity.collectCallBack, activity.mApp);
				a.collectAction(activity.beauty.uuid, 1);
			}
			// Stays disabled until a callback enables it, which blocks a second toggle while a
			// request is pending.
			activity.favButton.setEnabled(false);
		} else {
			activity.shareLayout.setVisibility(View.VISIBLE);
		}
	}
}
