/*
 * Click handler with an empty body, so clicks on the cart view it is attached to do nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCartActivity;

public final class ShopCartNoOpListener implements View.OnClickListener {

	final ShopCartActivity activity;

	public ShopCartNoOpListener(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onClick(View view) {
	}
}
