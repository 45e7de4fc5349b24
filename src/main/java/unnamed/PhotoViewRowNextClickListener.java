package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoActivity;
import com.zj360.app.beauty.PhotoViewActivity;

/**
 * Click handler for the middle cell of a three-per-row photo grid. It opens PhotoViewActivity on
 * the photo screen's certification list at that cell's flat index.
 */
public final class PhotoViewRowNextClickListener implements View.OnClickListener {
    final PhotoActivity photoActivity;
    private final int position;

    public PhotoViewRowNextClickListener(PhotoActivity photoActivity, int position) {
        this.photoActivity = photoActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(view.getContext(), PhotoViewActivity.class);
        intent.putExtra("images", PhotoActivity.getCertificationList(this.photoActivity));
        // Row position maps to the row's second item, so row 0 opens index 1 and row 2 opens index
        // 7.
        intent.putExtra("index", (this.position * 3) + 1);
        this.photoActivity.startActivity(intent);
    }
}
