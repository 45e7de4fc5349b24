/*
 * Closes the photo screen on click by calling finish() on PhotoActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PhotoActivity;

public final class PhotoCloseClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoCloseClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
