/*
 * Closes the screen hosting FunShopAllActivity by calling finish() on its mActivity whenever the
 * attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunShopAllActivity;

public final class AllCloseClickListener implements View.OnClickListener {
    final FunShopAllActivity activity;

     public AllCloseClickListener(FunShopAllActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
