package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodOneClickListener implements View.OnClickListener {
	public PayFootOrderMethodOneClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the WeChat row and sets payType 1, which submit sends through the WeChat callback.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getWechatPayRow(this.activity), PayFootOrderActivity.getWechatPayCheck(this.activity));
		this.activity.payType = 1;
	}

	final PayFootOrderActivity activity;
}
