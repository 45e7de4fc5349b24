/*
 * Handles a tap on the food order's phone control: an empty phone number brings up an alert, and
 * any other number is written into a call prompt in remarkText before bottomBar is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodViewActivity;

/**
 * @Description: 联系电话
 */
public final class FoodCallPhoneClickListener implements View.OnClickListener {
	final OrderFoodViewActivity activity;

	public FoodCallPhoneClickListener(
			OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onClick(View v) {
		// The phone field must not be null, because length() is called on it directly.
		if (activity.orderInfo.phone.length() == 0) {
			activity.showAlert("联系电话为空！");
		} else {
			activity.remarkText.setText("是否拨打电话: " + activity.orderInfo.phone
					+ "？");
			activity.bottomBar.setVisibility(View.VISIBLE);
		}
	}
}
