/*
 * Closes the order list screen on click by finishing the activity's mActivity.
 * FootListBackClickListener has the same body.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFootListActivity;

/**
 * @Description: 返回点击事件
 */
public final class FootListExitClickListener implements View.OnClickListener {
	final OrderFootListActivity activity;

	public FootListExitClickListener(OrderFootListActivity orderFootListActivity) {
		activity = orderFootListActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
