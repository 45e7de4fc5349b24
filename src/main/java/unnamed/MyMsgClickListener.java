/*
 * Click handler for messages on the My tab. For a logged-in user it hides versionText, which the
 * new-message callback shows when there are new messages, then sends a broadcast with a fixed
 * action and opens the message list from mActivity. Otherwise it shows the not-logged-in message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.MsgLIstActivity;

/**
 * 我的消息
 */
public final class MyMsgClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyMsgClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			activity.versionText.setVisibility(View.GONE);
			
			activity.sendBroadcast("com.zj360.NEW_MSG");
	        Intent intent = new Intent();
	        intent.setClass(activity.mActivity, MsgLIstActivity.class);
	        activity.mActivity.startActivity(intent);
		} else {
    		activity.showMessage("您还未登陆或注册");
    	}
	}
}
