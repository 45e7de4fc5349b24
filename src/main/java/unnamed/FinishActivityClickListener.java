/*
 * Finishes the CakeListActivity it was built with when its view is clicked, closing the cake list
 * screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
	final CakeListActivity activity;

	public FinishActivityClickListener(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
