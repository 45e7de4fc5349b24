package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTrainViewActivity;

public final class CancelOrderClickListener implements View.OnClickListener {
	final OrderTrainViewActivity activity;

	public CancelOrderClickListener(OrderTrainViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Hides the detail layout and shows the submit loading text before cancelling; the reply goes
	 * to cancelCallBack.
	 */
	@Override
	public void onClick(View v) {
		activity.detailLayout.setVisibility(View.GONE);
		activity.showLoadingLayout("正在提交...");
		Api api = new Api(activity.cancelCallBack, activity.mApp);
		api.traincancelOrder(activity.orderSn);
	}
}
