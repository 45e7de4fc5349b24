/*
 * Handles a click on the second product (index 1) of the list. Products with is_spec 1 open a new
 * ShopViewActivity by id, and others go to insertCart with quantity 1 if the user is logged in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.ArrayList;

public final class SecondItemCartClickListener implements View.OnClickListener {
	
	public SecondItemCartClickListener(ShopViewActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onClick(View v) {
		// A list shorter than two elements throws here; logged-out users only get cartLayout made
		// visible.
		if (((ShopType) this.items.get(1)).is_spec == 1) {
			Intent intent = new Intent(activity.mContext, ShopViewActivity.class);
			intent.putExtra("id", ((ShopType) this.items.get(1)).id);
			activity.mActivity.startActivity(intent);
		} else if (activity.mApp.isLogged()) {
			Api api = new Api(this.activity.buyInfoCallBack, activity.mApp);
			api.insertCart(((ShopType) this.items.get(1)).uuid, 1, "");
		} else {
			activity.cartLayout.setVisibility(View.VISIBLE);
		}
	}

	final ShopViewActivity activity;
	private final ArrayList items;
}
