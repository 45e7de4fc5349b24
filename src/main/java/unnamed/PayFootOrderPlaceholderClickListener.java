/*
 * Click handler bound to a PayFootOrderActivity whose onClick does nothing; the activity reference
 * it stores is not read here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderPlaceholderClickListener implements View.OnClickListener {
	public PayFootOrderPlaceholderClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
	}

	final PayFootOrderActivity activity;
}
