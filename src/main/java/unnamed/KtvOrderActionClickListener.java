/*
 * Click handler for the KTV order action button that picks what to do from the button's current
 * label, which the order-info callback sets for each status. "付款" opens PayOrderActivity with the
 * order's details. "申请退款" sends a refund request and sets refundState to 2, so the refund callback
 * shows its submitted message. "评价" opens the review screen, and any other label does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.order.OrderKTVViewActivity;
import com.zj360.app.util.Validate;

public final class KtvOrderActionClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderActionClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String actionText = activity.actionButton.getText().toString();
		if (actionText.equals("付款")) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, PayOrderActivity.class);
			intent.putExtra("order_sn", activity.orderFood.order_sn);
			intent.putExtra("s_name", activity.orderFood.s_name + "");
			// Uses the price of the first menu entry, so menu must hold at least one item when
			// this label is shown.
			intent.putExtra("price", activity.orderFood.menu.get(0).price);
			intent.putExtra("num", activity.num + "");
			intent.putExtra("flag", 1);
			intent.putExtra("total_money", Validate.setmoneyString(activity.orderFood.price) + "");
			activity.mActivity.startActivity(intent);
		} else if (actionText.equals("申请退款")) {
			Api api = new Api(activity.refundCallBack, activity.mApp);
			api.refundOrderktv(activity.orderSn);
			activity.refundState = 2;
		} else if (actionText.equals("评价")) {
			Intent intent = new Intent(activity.mContext, ReplyAcivity.class);
			intent.putExtra("order_sn", activity.orderSn);
			intent.putExtra("s_uuid", activity.orderFood.s_uuid);
			intent.putExtra("type", 1);
			activity.startActivity(intent);
		}
	}
}
