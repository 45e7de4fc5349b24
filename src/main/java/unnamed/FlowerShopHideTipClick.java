/*
 * Hides the prompt layout that shop actions show when the user is not signed in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;

/**
 * 隐藏提示
 * 
 */
public final class FlowerShopHideTipClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopHideTipClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mapLayout.setVisibility(View.GONE);
	}
}
