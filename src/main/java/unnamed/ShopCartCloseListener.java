/*
 * Click handler that closes the cart screen by calling finish on the ShopCartActivity it holds.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCartActivity;

public final class ShopCartCloseListener implements View.OnClickListener {

	final ShopCartActivity activity;

	public ShopCartCloseListener(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
