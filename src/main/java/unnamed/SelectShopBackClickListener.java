/*
 * Back-button handler that finishes the activity held in the mActivity field of the given
 * FootSelectShopActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootSelectShopActivity;

public final class SelectShopBackClickListener implements View.OnClickListener {
	final FootSelectShopActivity activity;

	public SelectShopBackClickListener(final FootSelectShopActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		activity.mActivity.finish();
	}
}
