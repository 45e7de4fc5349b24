/*
 * Share button of UserShareActivity: a click calls showShare with a fixed title plus the
 * activity's shareContent, inviteUrl and qrBitmap.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserShareActivity;

public final class ShareButtonClickListener implements View.OnClickListener {

	final UserShareActivity activity;

	public ShareButtonClickListener(UserShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Passes the fields as they stand at click time; unfilled ones go through unchanged.
		activity.showShare("优享生活", activity.shareContent,
				activity.inviteUrl, activity.qrBitmap);
	}

}
