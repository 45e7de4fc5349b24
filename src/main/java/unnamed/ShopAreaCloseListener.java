/*
 * Click handler that closes the screen by finishing the Activity held in the given
 * ShopAreaActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopAreaActivity;

public final class ShopAreaCloseListener implements View.OnClickListener {

	final ShopAreaActivity activity;

	public ShopAreaCloseListener(ShopAreaActivity shopareaactivity) {
		activity = shopareaactivity;
	}

	@Override
	public final void onClick(View view) {
		// The clicked view is ignored, so any view using this listener closes the screen.
		activity.mActivity.finish();
	}
}
