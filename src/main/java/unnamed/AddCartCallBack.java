/*
 * Reacts to the result of an add-to-cart request for a ShopViewActivity: success reveals
 * contactLayout and sends a fixed cart-add broadcast, and failure shows the error text.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopViewActivity;

public final class AddCartCallBack extends CallBack {
	
	public AddCartCallBack(ShopViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		this.activity.contactLayout.setVisibility(View.VISIBLE);
		this.activity.sendBroadcast("com.zj360.cart.add");
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		this.activity.showMessage(error);
	}

	final ShopViewActivity activity;
}
