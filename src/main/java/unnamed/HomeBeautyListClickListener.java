/*
 * Click handler that opens the beauty list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 最美列表功能按钮
 */
public final class HomeBeautyListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeBeautyListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, BeautyListActivity.class);
		activity.startActivity(intent);
	}
}
