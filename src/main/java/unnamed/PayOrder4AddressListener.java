/*
 * Opens the address list screen when the bound view is clicked, with address_type 3 as an extra.
 * Both the Intent's context and the startActivity call come from the PayOrder4Activity's
 * mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.point.PayOrder4Activity;

public final class PayOrder4AddressListener implements View.OnClickListener {
	final PayOrder4Activity activity;

	public PayOrder4AddressListener(PayOrder4Activity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity.mActivity, AddressListActivity.class);
		localIntent.putExtra("address_type", 3);
		this.activity.mActivity.startActivity(localIntent);
	}
}
