/*
 * Receiver bound to a FootShopAllActivity; onReceive only compares the incoming action with
 * "num.price" and changes no state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.foot.FootShopAllActivity;

public final class ShopAllBroadcastReceiver extends BroadcastReceiver {
	final FootShopAllActivity activity;

	public ShopAllBroadcastReceiver(final FootShopAllActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// getAction() must not be null, since equals is called on it directly.
		intent.getAction().equals("num.price");
	}
}
