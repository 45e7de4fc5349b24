/*
 * Updates PayOrder3Activity according to the broadcast action. The two wechat actions set
 * payResult to 2 or 3. The cart address action copies an AddressType into addressId and three text
 * views. The pay password action refetches user info through userInfoCallBack.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.AddressType;

public final class PayOrderBroadcastReceiver extends BroadcastReceiver {

    final PayOrder3Activity activity;

    public PayOrderBroadcastReceiver(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // getAction() must be non-null. Actions are matched in turn, and an unmatched action is
        // ignored.
        if (intent.getAction().equals("order.wechat.success")) {
            this.activity.payResult = 2;
        } else if (intent.getAction().equals("order.wechat.fail")) {
            this.activity.payResult = 3;
        } else if (intent.getAction().equals("com.zj360.cart.address")) {
            // The intent must carry an addressType Parcelable. Its numeric id becomes a string for
            // addressId.
            final AddressType addressInfo = (AddressType) intent.getParcelableExtra("addressType");
            this.activity.addressId = addressInfo.id + "";
            this.activity.titleText.setText(addressInfo.name);
            this.activity.cartNumText.setText(addressInfo.tel);
            this.activity.cartPointText
                    .setText(addressInfo.province + addressInfo.city + addressInfo.area + addressInfo.address);
        } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
            new Api(this.activity.userInfoCallBack, this.activity.mApp).getUserInfo();
        }
    }
}
