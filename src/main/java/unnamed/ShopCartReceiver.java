/*
 * Broadcast receiver for the cart screen. An address-chosen broadcast carries an AddressType
 * parcel; when one is present, the user goes to ShopSubmitActivity with the pending goods data
 * from addressId. An order-submitted broadcast makes the activity rebuild through ensureUi.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.shop.ShopSubmitActivity;
import com.zj360.app.type.AddressType;

public final class ShopCartReceiver extends BroadcastReceiver {

	final ShopCartActivity activity;

	public ShopCartReceiver(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.zj360.cart.address")) {
			activity.address = (AddressType) intent
					.getParcelableExtra("addressType");
			if (activity.address != null) {
				Intent intent1 = new Intent(activity.mContext, ShopSubmitActivity.class);
				intent1.putExtra("data", activity.addressId);
				intent1.putExtra("address_id", activity.address.id);
				activity.startActivity(intent1);
				// The pending data is cleared after launch, so a later address broadcast without a
				// new checkout passes an empty data string.
				activity.addressId = "";
			}
		} else if (intent.getAction().equals("com.zj360.order.sub")) {
			activity.ensureUi();
		}
	}
}
