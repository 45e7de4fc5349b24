/*
 * Hides photoLayout, the panel that the buy, favourite and share listeners show to users who are
 * not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;

public final class HideOverlayClickListener2 implements View.OnClickListener {
	final CakeShopViewActivity activity;

	public HideOverlayClickListener2(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		this.activity.photoLayout.setVisibility(View.GONE);
	}
}
