/*
 * Click listener for SceneryView2Activity whose onClick is empty, so a click on its view has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2BlankClickListener implements View.OnClickListener {
	final SceneryView2Activity activity;

	public View2BlankClickListener(SceneryView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
