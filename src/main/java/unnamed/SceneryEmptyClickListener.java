/*
 * Click listener for the scenery screen whose onClick does nothing, so a view given it has a
 * handler that changes no state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryViewActivity;

public final class SceneryEmptyClickListener implements View.OnClickListener {

	final SceneryViewActivity activity;

	public SceneryEmptyClickListener(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

	}
}
