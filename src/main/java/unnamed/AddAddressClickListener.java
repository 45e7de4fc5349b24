/*
 * Click handler that opens AddressEditActivity from the address list's activity with a type extra
 * of 1, while AddressItemClickListener opens the same editor with type 2 and the chosen address.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.list.AddressList;

public final class AddAddressClickListener implements View.OnClickListener {
	final AddressList list;

	public AddAddressClickListener(AddressList addressList) {
		list = addressList;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(list.mActivity, AddressEditActivity.class);
		intent.putExtra("type", 1);
		list.mActivity.startActivity(intent);
	}
}
