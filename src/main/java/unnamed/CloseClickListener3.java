/*
 * Finishes the screen hosting FunSelectShopActivity, through its mActivity, when the attached view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunSelectShopActivity;

public final class CloseClickListener3 implements View.OnClickListener {
    final FunSelectShopActivity activity;

     public CloseClickListener3(FunSelectShopActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
