/*
 * Click handler that opens the sign-in screen from mActivity with the integer extra "type" set to
 * 1. It does not check whether a user is logged in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserSigninActivity;

/**
 * 签到
 */
public final class MySigninClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MySigninClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.mActivity.startActivity(intent);
	}
}
