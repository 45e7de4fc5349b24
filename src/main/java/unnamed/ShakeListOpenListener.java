/*
 * Click handler that opens ShakeListActivity from the shake screen with an explicit intent built
 * on activity.mActivity; it passes no extras and leaves the shake screen open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shake.Shake2Activity;
import com.zj360.app.shake.ShakeListActivity;

public final class ShakeListOpenListener implements View.OnClickListener {

	final Shake2Activity activity;

	public ShakeListOpenListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ShakeListActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
