/*
 * Maps broadcast actions onto PayFilmOrderActivity's payStatus (2 for "order.wechat.success", 3
 * for "order.wechat.fail") and refetches user info on "com.zj360.PAY_PWD".
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderPayReceiver extends BroadcastReceiver {
    final PayFilmOrderActivity activity;

    public PayFilmOrderPayReceiver(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getAction() is compared unchecked, so every delivered intent must carry an action.
        if (intent.getAction().equals("order.wechat.success")) {
            activity.payStatus = 2;
        } else if (intent.getAction().equals("order.wechat.fail")) {
            activity.payStatus = 3;
        } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
            // The response goes to activity.userInfoCallBack; actions matching none of the three
            // branches are ignored.
            new Api(activity.userInfoCallBack, activity.mApp).getUserInfo();
        }
    }
}
