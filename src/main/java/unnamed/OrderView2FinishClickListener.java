/*
 * Click handler that closes the order screen by calling finish() on the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderExchangeView2Activity;

public final class OrderView2FinishClickListener implements View.OnClickListener {

	public OrderView2FinishClickListener(OrderExchangeView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.mActivity.finish();
	}

	final OrderExchangeView2Activity activity;

}
