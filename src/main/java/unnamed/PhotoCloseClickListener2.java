/*
 * Click handler that finishes the Activity held in PhotoActivity.mActivity, closing the photo
 * screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.PhotoActivity;

public final class PhotoCloseClickListener2 implements
		View.OnClickListener {

	final PhotoActivity activity;

	public PhotoCloseClickListener2(PhotoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		this.activity.mActivity.finish();
	}

}
