/*
 * Closes the order form on click by finishing the SubOrderActivity directly, not through
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.SubOrderActivity;

public final class SubOrderBackClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public SubOrderBackClickListener(SubOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
