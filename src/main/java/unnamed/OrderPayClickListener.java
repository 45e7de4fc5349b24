/*
 * Click handler that opens PayOrderActivity for the order shown in OrderExchangeView2Activity,
 * copying payment details from the activity's loaded orderType into intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.order.OrderExchangeView2Activity;
import com.zj360.app.point.PayOrderActivity;

public final class OrderPayClickListener implements View.OnClickListener {

	public OrderPayClickListener(OrderExchangeView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// orderType and its good_info must already be filled by a detail response, because every
		// extra is read from them at click time.
		Intent intent = new Intent(activity.mContext, PayOrderActivity.class);
		intent.putExtra("order_sn", activity.orderType.order_sn);
		intent.putExtra("pay_price", activity.orderType.pay_price);
		// num is held as text and is sent as an int, while type is always 2 from this listener.
		intent.putExtra("num", MsStringUtils.str2int(activity.orderType.num));
		intent.putExtra("spec_detail", activity.orderType.spec_detail);
		intent.putExtra("name", activity.orderType.good_name);
		intent.putExtra("price", activity.orderType.price);
		intent.putExtra("point", activity.orderType.integral);
		intent.putExtra("courier_price", activity.orderType.good_info.courier_price);
		intent.putExtra("type", 2);
		activity.startActivity(intent);
	}

	final OrderExchangeView2Activity activity;
}
