/*
 * Click listener that hides headerLayout, the sign-in prompt that the collect and share listeners
 * show to users who are not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2HideTipClickListener implements View.OnClickListener {
	final SceneryView2Activity activity;

	public View2HideTipClickListener(SceneryView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.headerLayout.setVisibility(View.GONE);
	}
}
