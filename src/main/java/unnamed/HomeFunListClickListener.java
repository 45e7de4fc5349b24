/*
 * Click handler that opens the fun list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 乐子功能按钮
 */
public final class HomeFunListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeFunListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FunListActivity.class);
		activity.startActivity(intent);
	}
}
