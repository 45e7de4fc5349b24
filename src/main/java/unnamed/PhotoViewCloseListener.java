/*
 * Click listener that closes the photo viewer by calling finish() on the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;

public final class PhotoViewCloseListener implements View.OnClickListener {
    final PhotoViewActivity photoViewActivity;

    public PhotoViewCloseListener(PhotoViewActivity photoViewActivity) {
        this.photoViewActivity = photoViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.photoViewActivity.mActivity.finish();
    }
}
