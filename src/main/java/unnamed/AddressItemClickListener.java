/*
 * Click handler for one address row whose effect depends on the list's addressType mode. Mode 0
 * opens the editor for this address, mode 3 hands the address to other screens by broadcast and
 * closes, and mode 2 deletes it by id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.list.AddressList;
import com.zj360.app.type.AddressType;

public final class AddressItemClickListener implements View.OnClickListener {
	final AddressList list;
	private final AddressType addressType;

	public AddressItemClickListener(AddressList addressList,
			AddressType addressType) {
		list = addressList;
		this.addressType = addressType;
	}

	@Override
	public final void onClick(View view) {
		// Any addressType other than 0, 3 or 2 makes the click do nothing.
		if (list.addressType == 0) {
			Intent intent = new Intent();
			intent.putExtra("addressType", addressType);
			intent.putExtra("type", 2);
			intent.setClass(list.mActivity, AddressEditActivity.class);
			list.mActivity.startActivity(intent);

		} else if (list.addressType == 3) {
			Intent intent = new Intent();
			intent.putExtra("addressType", addressType);
			intent.setAction("to.set.take.adr");
			list.mActivity.sendBroadcast(intent);
			// The same address goes out under two separate actions, so receivers registered for
			// either one get it, and finish() runs only after both broadcasts are sent.
			Intent intent2 = new Intent();
			intent2.putExtra("addressType", addressType);
			intent2.setAction("com.zj360.cart.address");
			list.mActivity.sendBroadcast(intent2);
			list.mActivity.finish();
		} else if(list.addressType == 2) {// 删除地址
			list.delAddress(addressType.id);
		}
	}
}
