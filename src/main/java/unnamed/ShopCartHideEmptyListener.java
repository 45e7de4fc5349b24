/*
 * Click handler that hides bottomLayout, the panel ShopCartCheckoutListener shows when a user who
 * is not logged in tries to check out.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCartActivity;

public final class ShopCartHideEmptyListener implements View.OnClickListener {

	final ShopCartActivity activity;

	public ShopCartHideEmptyListener(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.bottomLayout.setVisibility(View.GONE);
	}
}
