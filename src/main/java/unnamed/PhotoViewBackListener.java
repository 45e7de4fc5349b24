/*
 * Click handler that closes the photo screen by calling finish on the held PhotoViewActivity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PhotoViewActivity;

public final class PhotoViewBackListener implements View.OnClickListener {
	final PhotoViewActivity activity;

	public PhotoViewBackListener(PhotoViewActivity paramPhotoViewActivity) {
		this.activity = paramPhotoViewActivity;
	}

	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
