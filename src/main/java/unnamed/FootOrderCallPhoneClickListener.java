/*
 * Places the call offered by FootCallPhoneClickListener's prompt. It hides actionLayout first,
 * then starts an ACTION_CALL intent for tel: followed by the order phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 拨打电话
 */
public final class FootOrderCallPhoneClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootOrderCallPhoneClickListener(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.actionLayout.setVisibility(View.GONE);
		try {
			Intent intent = new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + activity.orderFood.phone));
			activity.startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
