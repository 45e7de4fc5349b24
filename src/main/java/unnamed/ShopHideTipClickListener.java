/*
 * Click listener that hides the activity's emptyLayout with View.GONE, so the layout takes no
 * space until something makes it visible again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShopHideTipClickListener implements View.OnClickListener {
	final SceneryShopViewActivity activity;

	public ShopHideTipClickListener(SceneryShopViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.emptyLayout.setVisibility(View.GONE);
	}
}
