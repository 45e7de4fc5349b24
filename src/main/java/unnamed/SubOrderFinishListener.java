/*
 * Click handler that leaves the order form by finishing SubOrderActivity; the quantity and inputs
 * entered there are not submitted.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SubOrderActivity;

public final class SubOrderFinishListener implements View.OnClickListener {

	final SubOrderActivity activity;

	public SubOrderFinishListener(SubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
