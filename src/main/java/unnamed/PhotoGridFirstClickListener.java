/*
 * Click handler for the first cell of a three-photo grid row. It opens PhotoViewActivity with
 * PhotoActivity's full URL list and the flat position 3 * row; for row 2 the viewer starts at
 * photo 6.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.ktv.PhotoActivity;

public final class PhotoGridFirstClickListener implements View.OnClickListener {
	private final int index;
	final PhotoActivity activity;

	public PhotoGridFirstClickListener(PhotoActivity photoActivity, int index) {
		activity = photoActivity;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), PhotoViewActivity.class);
		intent.putExtra("images", PhotoActivity.getPictureUrls(activity));
		// 当前显示第一张
		intent.putExtra("index", 3 * index);
		activity.startActivity(intent);
	}
}
