/*
 * Opens PhotoViewActivity at the last thumbnail of a row of three. It passes every photo path from
 * getPhotoPaths together with the photo's absolute position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.film.PhotoActivity;

public final class PhotoThumbClick2Listener implements View.OnClickListener {
	private final int index;
	final PhotoActivity activity;

	public PhotoThumbClick2Listener(PhotoActivity paramPhotoActivity,
			int paramInt) {
		activity = paramPhotoActivity;
		index = paramInt;
	}

	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.setClass(paramView.getContext(), PhotoViewActivity.class);
		localIntent.putExtra("images",
				PhotoActivity.getPhotoPaths(activity));
		// Position is the row index times three plus column 2, so row 4 opens photo 14.
		localIntent.putExtra("index", index * 3 + 2);
		activity.startActivity(localIntent);
	}
}
