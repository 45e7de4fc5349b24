/*
 * Callback for a server request made during payment. On success it builds the pay request body and
 * submits payOrder through payCallBack. On failure it re-enables alipayButton, shows the message,
 * may open the password change screen, hides loading and clears the password field.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.shop.OrderPayActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class OrderPayCallBack2 extends CallBack {
	final OrderPayActivity activity;

	public OrderPayCallBack2(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onSuccess(String s) {

		String s1;

		// The body is built by hand. orderIds loses its first and last characters so its inner
		// fields are spliced in. For example, orderIds {"ids":"3"} adds "ids":"3" after pay_type.
		// orderIds needs at least two characters or substring throws.
		s1 = "{\"order_price\":\"" + activity.orderPrice + "\",\"pay_type\":\""
				+ activity.payType + "\","
				+ activity.orderIds.substring(1, activity.orderIds.length() - 1) + "}";
		new Api(activity.payCallBack, activity.mApp).payOrder(s1);
		activity.alipayButton.setEnabled(true);
		return;
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
		activity.alipayButton.setEnabled(true);
		activity.showMessage(s);
		// A message containing 设置 ("set") opens UserChangePwdActivity after the message is shown.
		if (s.contains("设置"))
		{
			Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class);
			activity.startActivity(intent);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// The password field is emptied so a retry starts from blank input.
		activity.passwordInput.setText("");
		return;
	}
}
