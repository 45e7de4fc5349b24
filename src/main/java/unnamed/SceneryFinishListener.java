/*
 * Click handler that closes the scenery detail screen by calling finish on its activity; it keeps
 * no state of its own.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryViewActivity;

public final class SceneryFinishListener implements View.OnClickListener {

	final SceneryViewActivity activity;

	public SceneryFinishListener(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
