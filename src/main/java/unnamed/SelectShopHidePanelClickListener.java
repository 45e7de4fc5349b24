/*
 * Click handler that hides the activity's shopLayout, the same panel the checkout listener shows
 * to users who are not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootSelectShopActivity;

public final class SelectShopHidePanelClickListener implements View.OnClickListener {
	final FootSelectShopActivity activity;

	public SelectShopHidePanelClickListener(final FootSelectShopActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		activity.shopLayout.setVisibility(View.GONE);
	}
}
