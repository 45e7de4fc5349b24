/*
 * Click handler that hides selectAllLayout, the shared dialog used both for delete confirmation
 * and for the missing-address prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCartActivity;

public final class ShopCartHideDialogListener implements View.OnClickListener {

	final ShopCartActivity activity;

	public ShopCartHideDialogListener(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.selectAllLayout.setVisibility(View.GONE);
	}
}
