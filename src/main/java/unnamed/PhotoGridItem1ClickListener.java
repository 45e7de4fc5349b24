/*
 * Opens the full-screen photo viewer from the middle cell of a grid row three cells wide, passing
 * the whole URL list and that cell's index.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.cake.PhotoActivity;

public final class PhotoGridItem1ClickListener implements View.OnClickListener {
	final PhotoActivity activity;
	private final int position;

	public PhotoGridItem1ClickListener(PhotoActivity t, int row) {
		activity = t;
		position = row;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(v.getContext(), PhotoViewActivity.class);
		intent.putExtra("images", PhotoActivity.getPhotoUrls(activity));
		// Row 2 maps to index 7, the middle cell of that row.
		intent.putExtra("index", position * 3 + 1);
		activity.startActivity(intent);
	}
}
