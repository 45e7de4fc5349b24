/*
 * Click handler that opens the contact popup on the My tab by making popupPanel visible and
 * setting menuOpen, which the hide handler clears again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.tab.TabMyActivity;

/**
 * 显示联系我们页面
 */
public final class MyShowPanelClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyShowPanelClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.popupPanel.setVisibility(View.VISIBLE);
		activity.menuOpen = true;
	}
}
