/*
 * Click handler that dismisses the call confirmation panel by setting the bottom layout to GONE,
 * so no call is started.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryViewActivity;

public final class SceneryHideCallPanelListener implements View.OnClickListener {

	final SceneryViewActivity activity;

	public SceneryHideCallPanelListener(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.bottomLayout.setVisibility(View.GONE);
	}
}
