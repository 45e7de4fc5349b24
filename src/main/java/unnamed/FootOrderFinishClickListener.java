/*
 * Closes the foot order detail screen on click by calling finish on the activity directly, whereas
 * the list listeners finish mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 返回事件处理
 */
public final class FootOrderFinishClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootOrderFinishClickListener(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
