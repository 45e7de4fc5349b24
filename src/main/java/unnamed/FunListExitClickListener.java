/*
 * Closes the fun order list screen on click by finishing the activity's mActivity.
 * FunListBackClickListener2 has the same body.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFunListActivity;

/**
 * @Description: 返回点击事件处理
 */
public final class FunListExitClickListener implements View.OnClickListener {
	final OrderFunListActivity activity;

	public FunListExitClickListener(OrderFunListActivity orderFunListActivity) {
		activity = orderFunListActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
