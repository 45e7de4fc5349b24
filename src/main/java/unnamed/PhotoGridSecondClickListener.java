/*
 * Click handler for the second cell of a three-photo grid row. It opens PhotoViewActivity with the
 * full URL list at flat position 3 * row + 1, so row 2 maps to photo 7.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.ktv.PhotoActivity;

public final class PhotoGridSecondClickListener implements View.OnClickListener {
	private final int index;
	final PhotoActivity activity;

	public PhotoGridSecondClickListener(PhotoActivity photoActivity, int index) {
		activity = photoActivity;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), PhotoViewActivity.class);
		intent.putExtra("images", PhotoActivity.getPictureUrls(activity));
		intent.putExtra("index", 3 * index + 1); // 当前显示第二张
		activity.startActivity(intent);
	}
}
