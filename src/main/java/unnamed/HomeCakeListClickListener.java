/*
 * Click handler that opens the cake list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 蛋糕列表功能按键
 */
public final class HomeCakeListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeCakeListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, CakeListActivity.class);
		activity.startActivity(intent);
	}
}
