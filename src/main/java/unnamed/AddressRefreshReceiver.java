/*
 * Listens for the "zj360.user.address" broadcast, which AddressSaveCallBack sends after every
 * successful save, and restarts loading of the address list in the activity it was built for.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.food.AddressListActivity;

public final class AddressRefreshReceiver extends BroadcastReceiver {
    final AddressListActivity activity;

    public AddressRefreshReceiver(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.user.address")) {
            this.activity.addressList.refreshStart();
        }
    }
}
