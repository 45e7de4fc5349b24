/*
 * Opens the beauty search screen with an explicit intent built from mActivity, carrying no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.beauty.BeautySearchActivity;

public final class BeautySearchClickListener implements View.OnClickListener {

	final BeautyListActivity activity;

	public BeautySearchClickListener(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		// mActivity supplies both the context for the intent and the startActivity call.
		it.setClass(activity.mActivity, BeautySearchActivity.class);
		activity.mActivity.startActivity(it);
	}
}
