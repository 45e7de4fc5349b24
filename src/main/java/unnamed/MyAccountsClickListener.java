/*
 * Click handler on the My tab that opens the user accounts screen from mActivity only when the app
 * reports a logged-in user. Otherwise it shows the not-logged-in message instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserAccountsActivity;

/**
 * 我的账户
 */
public final class MyAccountsClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyAccountsClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
	        Intent intent = new Intent();
	        intent.setClass(activity.mActivity, UserAccountsActivity.class);
	        activity.mActivity.startActivity(intent);
		} else {
    		activity.showMessage("您还未登陆或注册");
    	}
	}
}
