/*
 * Callback for the pay-password check. Success requests the order pay info through
 * successCallBack, which completes the V-coin payment. Failure shows the error, opens
 * UserChangePwdActivity when the message contains 设置, closes the loader and clears the password
 * field. Both paths re-enable the confirm button.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayFootOrderPwdValidateCallBack extends CallBack {
	public PayFootOrderPwdValidateCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		// The currency payment is requested only after the password checks out, using the current
		// payMethod.
		new Api(this.activity.successCallBack, this.activity.mApp).getOrderPayInfofoot(this.activity.payMethod, this.activity.orderSn);
		PayFootOrderActivity.getPayPwdConfirmButton(this.activity).setEnabled(true);
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		PayFootOrderActivity.getPayPwdConfirmButton(this.activity).setEnabled(true);
		this.activity.showMessage(error);
		// Only messages containing 设置 lead to the password screen; other errors just show the
		// message.
		if (error.contains("设置")) {
			Intent localIntent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
			this.activity.startActivity(localIntent);
		}
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
		// Clearing the field means the next attempt needs a fresh entry.
		this.activity.pwdEdit.setText("");
	}

	final PayFootOrderActivity activity;
}
