/*
 * Closes the cake shop screen when its attached view is clicked, by finishing the activity passed
 * in at construction.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;

public final class CakeShopCloseListener implements View.OnClickListener {
	final CakeShopViewActivity activity;

	public CakeShopCloseListener(CakeShopViewActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
