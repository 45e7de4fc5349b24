/*
 * Click handler for the third cell of a three-per-row photo grid. It opens PhotoViewActivity on
 * the photo screen's certification list, starting at the matching flat index.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoActivity;
import com.zj360.app.beauty.PhotoViewActivity;

public final class PhotoThumbClickListener implements View.OnClickListener {
    final PhotoActivity photoActivity;
    private final int position;

    public PhotoThumbClickListener(PhotoActivity photoActivity, int i) {
        this.photoActivity = photoActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(view.getContext(), PhotoViewActivity.class);
        intent.putExtra("images", PhotoActivity.getCertificationList(this.photoActivity));
        // Row position maps to the row's third item, so row 0 opens index 2 and row 3 opens index
        // 11.
        intent.putExtra("index", (this.position * 3) + 2);
        this.photoActivity.startActivity(intent);
    }
}
