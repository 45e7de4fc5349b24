/*
 * Consumes clicks on the payment screen without doing anything; the held activity is never read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class NoOpClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public NoOpClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
	}
}
