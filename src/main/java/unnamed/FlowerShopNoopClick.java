/*
 * Click listener with an empty handler; a tap on its view has no effect on the shop item screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;

/**
 * 空点击事件
 * 
 */

public final class FlowerShopNoopClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopNoopClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
	}
}
