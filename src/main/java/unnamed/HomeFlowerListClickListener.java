/*
 * Click handler that opens the flower list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 鲜花功能按钮
 */
public final class HomeFlowerListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeFlowerListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FlowerListActivity.class);
		activity.startActivity(intent);
	}
}
