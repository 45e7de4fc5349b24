package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodOneAltClickListener implements View.OnClickListener {
	public PayFootOrderMethodOneAltClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same effect as PayFootOrderMethodOneClickListener: it selects the WeChat row and sets
	 * payType 1.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getWechatPayRow(this.activity), PayFootOrderActivity.getWechatPayCheck(this.activity));
		this.activity.payType = 1;
	}

	final PayFootOrderActivity activity;
}
