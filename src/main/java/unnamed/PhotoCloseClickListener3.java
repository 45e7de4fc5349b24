/*
 * Click listener that calls finish on the activity held in PhotoActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PhotoActivity;

public final class PhotoCloseClickListener3 implements View.OnClickListener {
  final PhotoActivity activity;

  public PhotoCloseClickListener3(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.mActivity.finish();
  }
}
