/*
 * Click handler that opens ReplyAcivity for one good of an order. It passes the good captured at
 * construction and the order_sn read from the activity's orderType when clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.order.OrderExchangeViewActivity;
import com.zj360.app.point.ReplyAcivity;
import com.zj360.app.type.OrderPointType;

public final class ReplyClickListener implements View.OnClickListener {

	public ReplyClickListener(OrderExchangeViewActivity activity,OrderPointType.Good good) {
		this.activity = activity;
		this.good = good;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ReplyAcivity.class);
		// Putting good as an extra compiles only because OrderPointType.Good is Serializable or
		// Parcelable.
		intent.putExtra("good", good);
		intent.putExtra("order_sn", activity.orderType.order_sn);
		activity.startActivity(intent);
	}

	final OrderExchangeViewActivity activity;
	private final OrderPointType.Good good;
}
