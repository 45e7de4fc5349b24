/*
 * Opens PhotoViewActivity on the full picture URL list, starting at the first picture of a row of
 * three: the index is position times 3, so row 2 opens index 6.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.fun.PhotoActivity;

public final class PhotoOpenViewClickListener implements View.OnClickListener {
  final PhotoActivity activity;
  private final int position;

  public PhotoOpenViewClickListener(PhotoActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(v.getContext(), PhotoViewActivity.class);
    // The list is read when the click happens, so it reflects the last list PhotoListCallBack4
    // stored.
    intent.putExtra("images", PhotoActivity.getPictureUrls(this.activity));
    intent.putExtra("index", this.position * 3);
    this.activity.startActivity(intent);
  }
}
