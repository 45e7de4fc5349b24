/*
 * Click handler on the My tab that opens the about-us screen, using an intent built on the tab
 * activity's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.AboutusActivity;

/**
 * 关于我们
 */
public final class MyAboutusClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyAboutusClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, AboutusActivity.class);
		activity.startActivity(intent);
	}
}
