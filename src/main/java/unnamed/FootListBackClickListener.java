/*
 * Closes the order list screen on click by finishing the activity's mActivity.
 * FootListExitClickListener has the same body.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFootListActivity;

/**
 * @Description: 返回键事件处理
 */
public final class FootListBackClickListener implements View.OnClickListener {
	final OrderFootListActivity activity;

	public FootListBackClickListener(OrderFootListActivity orderFootListActivity) {
		activity = orderFootListActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
