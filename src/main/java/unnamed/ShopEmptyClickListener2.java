/*
 * Click listener for SceneryShopViewActivity whose onClick is empty, so a click on its view has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShopEmptyClickListener2 implements View.OnClickListener {
	final SceneryShopViewActivity activity;

	public ShopEmptyClickListener2(SceneryShopViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
