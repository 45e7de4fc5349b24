/*
 * Ignores clicks on the pay order screen: the empty onClick gives a view a listener that performs
 * no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrderNoopClickListener implements View.OnClickListener {
	final PayOrder2Activity activity;

	public PayOrderNoopClickListener(PayOrder2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
