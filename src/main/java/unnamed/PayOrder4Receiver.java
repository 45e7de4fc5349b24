/*
 * Broadcast receiver that feeds outside events into PayOrder4Activity. WeChat result actions set
 * payState to 2 on success or 3 on failure. The pay-password action re-fetches user info through
 * userInfoCallBack. Actions other than these four are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder4Activity;
import com.zj360.app.type.AddressType;

public final class PayOrder4Receiver extends BroadcastReceiver {
	final PayOrder4Activity activity;

	public PayOrder4Receiver(PayOrder4Activity paramPayOrderActivity) {
		super();
		this.activity = paramPayOrderActivity;
	}

	public final void onReceive(Context paramContext, Intent paramIntent) {
		if (paramIntent.getAction().equals("order.wechat.success")) {
			this.activity.payState = 2;
		} else if (paramIntent.getAction().equals("order.wechat.fail")) {
			this.activity.payState = 3;
		} else if (paramIntent.getAction().equals("com.zj360.cart.address")) {
			// The AddressType parcel fills the screen. Its id, turned to text, goes to
			// setPayMethod. Name and tel go to payTitleText and balanceText. Province, city, area
			// and address, joined with no separator, go to amountText.
			AddressType localAddressType = (AddressType) paramIntent
					.getParcelableExtra("addressType");
			PayOrder4Activity.setPayMethod(this.activity, new StringBuilder()
					.append(localAddressType.id).toString());
			this.activity.payTitleText.setText(localAddressType.name);
			this.activity.balanceText.setText(localAddressType.tel);
			this.activity.amountText.setText(new StringBuilder()
					.append(localAddressType.province)
					.append(localAddressType.city)
					.append(localAddressType.area)
					.append(localAddressType.address).toString());
		} else if (paramIntent.getAction().equals("com.zj360.PAY_PWD")) {
			new Api(this.activity.userInfoCallBack, this.activity.mApp)
					.getUserInfo();
		}
	}
}
