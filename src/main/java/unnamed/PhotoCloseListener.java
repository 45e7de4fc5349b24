/*
 * Click listener that closes the photo screen by calling finish() on the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PhotoActivity;

public final class PhotoCloseListener implements View.OnClickListener {
    final PhotoActivity photoActivity;

    public PhotoCloseListener(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.photoActivity.mActivity.finish();
    }
}
