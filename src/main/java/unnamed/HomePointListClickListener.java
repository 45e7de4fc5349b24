/*
 * Click handler that opens PointList2Activity, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointList2Activity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 点列表功能按钮
 */
public final class HomePointListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomePointListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		
		Intent intent = new Intent(activity.mContext, PointList2Activity.class);
		activity.startActivity(intent);
	}
}
