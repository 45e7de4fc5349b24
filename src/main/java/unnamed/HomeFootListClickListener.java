/*
 * Click handler that opens the foot list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 足迹功能按钮
 */
public final class HomeFootListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeFootListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FootListActivity.class);
		activity.startActivity(intent);
	}
}
