/*
 * Opens the viewer with the whole photo list and a start index of position*3, the first of the
 * three indexes each position maps to. For example, position 4 opens index 12.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.flower.PhotoActivity;

public final class PhotoViewOpenListener implements View.OnClickListener {
    final PhotoActivity activity;
    private final int position;

    public PhotoViewOpenListener(PhotoActivity photoActivity, int i) {
        this.activity = photoActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(v.getContext(), PhotoViewActivity.class);
        intent.putExtra("images", PhotoActivity.getPhotoList(this.activity));
        intent.putExtra("index", this.position * 3);
        this.activity.startActivity(intent);
    }
}
