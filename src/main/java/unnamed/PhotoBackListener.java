/*
 * Back button handler for the photo screen: it closes the activity through its mActivity reference
 * and changes no other state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PhotoActivity;

public final class PhotoBackListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoBackListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
