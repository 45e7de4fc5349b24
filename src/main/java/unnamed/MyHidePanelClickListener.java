/*
 * Click handler that closes the contact popup on the My tab by hiding popupPanel and clearing
 * menuOpen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.tab.TabMyActivity;

/**
 * 隐藏联系我们页面
 */
public final class MyHidePanelClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyHidePanelClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.popupPanel.setVisibility(View.GONE);
		activity.menuOpen = false;
		// backPressCount is reset to 1 only here; the show handler never touches it.
		activity.backPressCount = 1;
	}
}
