/*
 * Click handler for the shop phone. An empty number shows an alert; otherwise it fills the call
 * confirmation dialog with the number and shows it. No call is placed here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderCallClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderCallClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.orderFood.phone.length() == 0) {
			activity.showAlert("联系电话为空！");
		} else {
			activity.callDialogText.setText("是否拨打电话: " + activity.orderFood.phone
					+ "？");
			activity.callDialogLayout.setVisibility(View.VISIBLE);
		}
	}
}
