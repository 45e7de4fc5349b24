/*
 * Click handler that opens PhotoViewActivity on the photo screen's certification list. It starts
 * at the given position with no per-row scaling, unlike the row-based listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoActivity;
import com.zj360.app.beauty.PhotoViewActivity;

public final class PhotoViewIndexClickListener implements View.OnClickListener {
    final PhotoActivity photoActivity;
    private final int position;

    public PhotoViewIndexClickListener(PhotoActivity photoActivity, int position) {
        this.photoActivity = photoActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // Uses the photo screen's mContext for the intent rather than the clicked view's context.
        intent.setClass(this.photoActivity.mContext, PhotoViewActivity.class);
        intent.putExtra("images", PhotoActivity.getCertificationList(this.photoActivity));
        intent.putExtra("index", this.position);
        this.photoActivity.startActivity(intent);
    }
}
