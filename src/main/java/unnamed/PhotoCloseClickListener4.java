/*
 * Click handler that finishes PhotoActivity's mActivity, closing the photo screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PhotoActivity;

public final class PhotoCloseClickListener4 implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoCloseClickListener4(PhotoActivity photoActivity) {
		activity = photoActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
