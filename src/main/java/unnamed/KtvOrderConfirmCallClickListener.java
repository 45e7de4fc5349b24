/*
 * Confirms the call dialog: it hides the dialog, then starts an ACTION_CALL intent dialing the
 * order's shop phone. Any exception from starting the call, such as a missing call permission, is
 * only printed, and the dialog stays hidden.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderConfirmCallClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderConfirmCallClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.callDialogLayout.setVisibility(View.GONE);
		try {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ activity.orderFood.phone));
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
