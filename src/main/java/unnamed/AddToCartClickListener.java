/*
 * Adds the shown product to the cart with quantity 1 through insertCart, reporting to
 * buyInfoCallBack. Spec products send their chosen spec values, and logged-out users get
 * cartLayout instead of a request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopViewActivity;

import java.util.Iterator;

public final class AddToCartClickListener implements View.OnClickListener {
	
	public AddToCartClickListener(ShopViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			if (activity.shop.is_spec == 1) {
				// join the selected spec values with commas
				String specIds = "";
				Iterator iterator = activity.selectedSpecs.keySet().iterator();
				while (iterator.hasNext()) {
					Integer index = (Integer) iterator.next();
					specIds += (activity.selectedSpecs.get(index) + ",");
				}
				// Trims the trailing comma, so "3,7," becomes "3,7". With nothing selected the
				// string stays empty and is sent as is.
				activity.shareUrl = specIds.isEmpty() ? "" : specIds.substring(0, specIds.length() - 1);
			} else {
				activity.shareUrl = "";
			}
			Api api = new Api(this.activity.buyInfoCallBack, activity.mApp);
			api.insertCart(activity.shop.uuid, 1, activity.shareUrl);
		} else {
			activity.cartLayout.setVisibility(View.VISIBLE);
		}
	}

	final ShopViewActivity activity;
}
