/*
 * Click listener that closes the shop item screen by finishing its activity when the back control
 * is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;

/**
 * 后退动作
 * 
 */
public final class FlowerShopBackClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopBackClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
