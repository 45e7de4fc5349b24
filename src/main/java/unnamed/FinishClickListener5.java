/*
 * Closes the photo screen by finishing its mActivity when the attached view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PhotoActivity;

public final class FinishClickListener5 implements View.OnClickListener {
   final PhotoActivity activity;

   public FinishClickListener5(PhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.mActivity.finish();
   }
}
