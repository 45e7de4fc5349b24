/*
 * Click handler for PayOrderActivity whose onClick body is empty, so clicks on the view it is
 * attached to have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class NoOpClickListener5 implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public NoOpClickListener5(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
