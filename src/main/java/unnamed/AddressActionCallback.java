/*
 * Response handler for an AddressList request: success sends a broadcast, restarts the list
 * refresh and finishes the list's activity; failure runs the base handler and then shows the
 * server's message.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.list.AddressList;

public final class AddressActionCallback extends CallBack {
	final AddressList list;

	public AddressActionCallback(AddressList addressList) {
		super();
		list = addressList;
	}

	@Override
	public final void onSuccess(String json) {
		String typeText = "type" + "---------" + list.addressType;
		Intent intent = new Intent();
		list.mActivity.sendBroadcast(intent);
		list.refreshStart();
		list.mActivity.finish();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		list.showMessage(msg);
	}
}
