/*
 * Closes the photo screen on click by finishing the activity held in PhotoActivity's mActivity
 * field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PhotoActivity;

public final class PhotoBackClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoBackClickListener(PhotoActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
