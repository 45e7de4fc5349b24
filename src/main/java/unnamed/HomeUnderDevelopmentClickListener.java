/*
 * Click handler for entries that have no screen yet. It only shows a coming-soon message on the
 * home tab and starts nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.tab.TabHomeActivity;

/**
 * 功能开发中
 */
public final class HomeUnderDevelopmentClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeUnderDevelopmentClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showMessage("努力开发中，敬请期待");
	}
}
