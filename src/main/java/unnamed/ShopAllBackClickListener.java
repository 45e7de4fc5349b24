/*
 * Back-button handler that finishes the activity held in the mActivity field of the given
 * FootShopAllActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootShopAllActivity;

public final class ShopAllBackClickListener implements View.OnClickListener {
	final FootShopAllActivity activity;

	public ShopAllBackClickListener(final FootShopAllActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		activity.mActivity.finish();
	}
}
