/*
 * Click handler that closes the share screen by finishing the activity held in its mActivity
 * field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserShareActivity;

public final class ShareBackClickListener implements View.OnClickListener {

	final UserShareActivity activity;

	public ShareBackClickListener(UserShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
