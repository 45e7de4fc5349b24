/*
 * Click handler that closes the call confirmation dialog by hiding callDialogLayout, without
 * placing a call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderHideDialogClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderHideDialogClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.callDialogLayout.setVisibility(View.GONE);
	}
}
