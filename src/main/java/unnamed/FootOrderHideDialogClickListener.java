/*
 * Dismisses the call prompt that FootCallPhoneClickListener shows by hiding actionLayout, without
 * placing a call. FootOrderCallPhoneClickListener hides the same layout before it dials.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 隐藏拨号提示
 */
public final class FootOrderHideDialogClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootOrderHideDialogClickListener(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.actionLayout.setVisibility(View.GONE);
	}
}
