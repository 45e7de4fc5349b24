/*
 * Click handler for the payment password panel. It reads the trimmed password into the activity's
 * remark field. An empty password is rejected with a prompt. Otherwise the password is sent to
 * validatePayPwd through walletCallBack and alipayButton is disabled.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayPasswordSubmitListener implements View.OnClickListener {

	final OrderPayActivity activity;

	public OrderPayPasswordSubmitListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.remark = activity.passwordInput.getText().toString().trim();
		// Empty input shows "please enter the payment password first" and sends no request.
		if (activity.remark == null || activity.remark.length() <= 0) {
			activity.showMessage("请先输入支付密码");
			return;
		} else {
			new Api(activity.walletCallBack,
					activity.mApp)
					.validatePayPwd(activity.remark);
			activity.alipayButton.setEnabled(false);
			return;
		}
	}
}
