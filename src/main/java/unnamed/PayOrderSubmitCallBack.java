/*
 * Handles a reply for PayOrderActivity. Success chains a point pay-info request for the current
 * orderSn and payType. Failure shows the message, hides the loading layout and clears
 * integralEdit. Both paths re-enable the first pay button.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayOrderSubmitCallBack extends CallBack {
	final PayOrderActivity activity;

	public PayOrderSubmitCallBack(PayOrderActivity paramPayOrderActivity) {
		super();
		this.activity = paramPayOrderActivity;
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		PayOrderActivity.getFirstPayButton(this.activity).setEnabled(true);
		this.activity.showMessage(paramString);
		// Only a failure text containing 设置 also opens UserChangePwdActivity.
		if (paramString.contains("设置")) {
			Intent localIntent = new Intent(this.activity.mContext,
					UserChangePwdActivity.class);
			this.activity.startActivity(localIntent);
		}
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
		this.activity.integralEdit.setText("");
	}

	public final void onSuccess(String paramString) {
		// The chained reply goes to unionPayCallBack, not payCallBack.
		new Api(this.activity.unionPayCallBack, this.activity.mApp).getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
		PayOrderActivity.getFirstPayButton(this.activity).setEnabled(true);
	}
}
