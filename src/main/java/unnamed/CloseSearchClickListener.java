/*
 * Finishes the CakeSearchActivity it was built with when its view is clicked, leaving the search
 * screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeSearchActivity;

public final class CloseSearchClickListener implements View.OnClickListener {
	final CakeSearchActivity activity;

	public CloseSearchClickListener(CakeSearchActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
