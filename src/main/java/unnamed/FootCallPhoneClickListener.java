/*
 * Opens the call prompt on the foot order view. An empty phone number brings up an alert. Any
 * other number is written into actionText and actionLayout is shown, so the call and hide
 * listeners can act on it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 联系电话
 */
public final class FootCallPhoneClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootCallPhoneClickListener(
			OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {
		// The phone field must not be null, because length() is called on it directly.
		if (activity.orderFood.phone.length() == 0) {
			activity.showAlert("联系电话为空！");
		} else {
			activity.actionText.setText("是否拨打电话: " + activity.orderFood.phone
					+ "？");
			activity.actionLayout.setVisibility(View.VISIBLE);
		}
	}
}
