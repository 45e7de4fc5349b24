/*
 * Shares the shop for a logged-in user through a link built from the share settings, the stored
 * phone and the shop uuid; a user who is not logged in sees the login prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2ShareListener implements View.OnClickListener {
	final CakeView2Activity activity;

	public CakeView2ShareListener(CakeView2Activity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			// Returns with no feedback until both the share settings and the shop detail have
			// arrived.
			if (activity.shareType == null || activity.beauty == null) {
				return;
			}
			String phone = activity.phone;
			// Uses the first three parameter names, so param needs at least three entries; for
			// example, url U with names a, b and c gives U?a=1&b=phone&c=uuid.
			String url=activity.shareType.url+"?"+activity.shareType.param.get(0)+"=1&"+activity.shareType.param.get(1)+"="+ phone+ "&"+activity.shareType.param.get(2)+"="+ activity.beauty.uuid;		
			CakeView2Activity.startShare(activity, activity.beauty.name, url, "分享商家：" + activity.beauty.name,
					activity.beauty.cover_image);

		} else
			activity.shareLayout.setVisibility(View.VISIBLE);
	}

}
