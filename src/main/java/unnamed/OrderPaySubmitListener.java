/*
 * Click handler for the pay button that branches on the activity's payType. Balance payment (type
 * 1) compares the parsed currency balance with orderPrice and either refuses or reveals the
 * password panel, leaving the request to the password flow. Every other type sends payOrder at
 * once through payCallBack and disables alipayButton.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.shop.OrderPayActivity;

public final class OrderPaySubmitListener implements View.OnClickListener {

	final OrderPayActivity activity;

	public OrderPaySubmitListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {

		String s = null;
		if (activity.payType == 1) {

			// For example, currency "20.5" against orderPrice 30 shows the insufficient V-coin
			// message and stops.
			if (MsStringUtils.str2double(activity.currency) < activity.orderPrice) {
				activity.showMessage("V币余额不足，请选择其他支付方式");
				return;
			} else {
				activity.passwordLayout.setVisibility(View.VISIBLE);
				return;
			}
		} else {
			if (activity.payType == 2) {
				// payStatus is set to 1 only for type 2; OrderPayWechatReceiver later moves it to
				// 2 or 3.
				activity.payStatus = 1;
			}
			// This is the same hand-built body as in OrderPayCallBack2, with the outer characters
			// of orderIds dropped.
			s = "{\"order_price\":\"" + activity.orderPrice
					+ "\",\"pay_type\":\"" + activity.payType + "\","
					+ activity.orderIds.substring(1, activity.orderIds.length() - 1) + "}";
			new Api(activity.payCallBack, activity.mApp).payOrder(s);
			activity.alipayButton.setEnabled(false);
			return;
		}
	}
}
