/*
 * Opens PhotoViewActivity on the first photo of a row, sending the full URL list from getPhotoUrls
 * and the flat index three times the row index; row 2 opens at 6.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.foot.PhotoActivity;

public final class PhotoImageClickListener implements View.OnClickListener {
    final PhotoActivity activity;
    private final int index;

    public PhotoImageClickListener(PhotoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
	final public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), PhotoViewActivity.class);
		intent.putExtra("images", PhotoActivity.getPhotoUrls(activity));
		// each row shows three photos
		intent.putExtra("index", index * 3);
		activity.startActivity(intent);
	}
}
