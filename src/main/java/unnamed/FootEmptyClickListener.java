/*
 * A click listener for the foot order view whose onClick has no body, so it absorbs taps on
 * whatever view it is attached to.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 空执行
 */
public final class FootEmptyClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootEmptyClickListener(
			OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {

	}
}
