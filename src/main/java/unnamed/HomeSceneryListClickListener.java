/*
 * Click handler that opens the scenery list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.scenery.SceneryListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 风景功能按钮
 */
public final class HomeSceneryListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeSceneryListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent3 = new Intent(activity.mContext, SceneryListActivity.class);
		activity.startActivity(intent3);
	}
}
