/*
 * Click handler for AddressList whose onClick does nothing, so the view it is set on reacts to
 * taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.AddressList;

public final class AddressNoOpClickListener implements View.OnClickListener {
	final AddressList list;

	public AddressNoOpClickListener(AddressList addressList) {
		list = addressList;
	}

	@Override
	public final void onClick(View view) {
	}
}
