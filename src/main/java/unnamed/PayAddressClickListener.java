/*
 * Opens AddressListActivity from the pay order screen on click, passing address_type 3 as an
 * extra; it uses startActivity, so no result comes back to this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.point.PayOrder2Activity;

public final class PayAddressClickListener implements View.OnClickListener {
	final PayOrder2Activity activity;

	public PayAddressClickListener(PayOrder2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent in = new Intent();
		in.setClass(activity.mActivity, AddressListActivity.class);
		in.putExtra("address_type", 3);
		activity.mActivity.startActivity(in);
	}
}
