/*
 * Click handler for the third cell of a three-photo grid row. It opens PhotoViewActivity with the
 * full URL list and the photo's flat position in it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.ktv.PhotoActivity;

public final class PhotoGridThirdClickListener implements View.OnClickListener {
	private final int index;
	final PhotoActivity activity;

	public PhotoGridThirdClickListener(PhotoActivity photoActivity, int index) {
		activity = photoActivity;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), PhotoViewActivity.class);
		intent.putExtra("images", PhotoActivity.getPictureUrls(activity));
		// Row 0 maps to position 2 and row 1 to position 5, the last cell of each group of three.
		intent.putExtra("index", 3 * index + 2);
		activity.startActivity(intent);
	}
}
