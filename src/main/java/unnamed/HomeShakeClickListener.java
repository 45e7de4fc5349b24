/*
 * Click handler that opens the shake screen only when the app reports a logged-in user. Otherwise
 * it shows the not-logged-in message on the home tab and starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 摇一摇
 */
public final class HomeShakeClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeShakeClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if(activity.mApp.isLogged()) {
			Intent intent = new Intent(activity.mContext, ShakeActivity.class);
			activity.startActivity(intent);
		} else {
			activity.showMessage("您还未登陆或注册");
		}
	}
}
