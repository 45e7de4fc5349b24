/*
 * Click handler for PayOrderActivity whose onClick does nothing, so the view it is set on reacts
 * to taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class NoOpClickListener7 implements View.OnClickListener {
	final PayOrderActivity activity;

	public NoOpClickListener7(PayOrderActivity payOrderActivity) {
		activity = payOrderActivity;
	}

	@Override
	public final void onClick(View view) {
	}
}
