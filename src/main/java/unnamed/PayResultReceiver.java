package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.cake.PayOrderActivity;

public final class PayResultReceiver extends BroadcastReceiver {
	final PayOrderActivity activity;

	public PayResultReceiver(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// WeChat results only set payStatus: 2 on success, 3 on failure. The PAY_PWD action
		// refetches user info through payCallBack.
		if (intent.getAction().equals("order.wechat.success")) { // 微信支付成功
			activity.payStatus = 2;
		} else if (intent.getAction().equals("order.wechat.fail")) { // 微信支付失败

			activity.payStatus = 3;
		} else if (intent.getAction().equals("com.zj360.PAY_PWD")) {

			new Api(activity.payCallBack, activity.mApp)
					.getUserInfo(); // 获取用户信息
		}

	}

}
