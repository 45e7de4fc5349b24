/*
 * Click listener with an empty onClick. It holds a PayOrderActivity but a click changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderEmptyListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderEmptyListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
	}
}
