/*
 * Opens PhotoViewActivity on the middle photo of a row, sending the full URL list and the flat
 * index three times the row plus one; row 2 gives 7.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.foot.PhotoActivity;

public final class PhotoImageNextClickListener implements View.OnClickListener {
    final PhotoActivity activity;
    private final int index;

    public PhotoImageNextClickListener(PhotoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
	final public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(view.getContext(), PhotoViewActivity.class);
		intent.putExtra("images", PhotoActivity.getPhotoUrls(activity));
		intent.putExtra("index", index * 3 + 1);
		activity.startActivity(intent);
	}
}
