/*
 * Click handler for cancelling a hotel order. It hides the layoutClickable overlay, shows a
 * loading layout and sends hotelcancelOrder for the activity's order number, with the reply going
 * to activity.cancelCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderHotelViewActivity;

public final class HotelOrderCancelClickListener implements View.OnClickListener {

	final OrderHotelViewActivity activity;

	public HotelOrderCancelClickListener(OrderHotelViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.layoutClickable.setVisibility(View.GONE);
		activity.showLoadingLayout("正在提交...");
		Api api = new Api(activity.cancelCallBack, activity.mApp);
		api.hotelcancelOrder(activity.orderSn);
	}
}
