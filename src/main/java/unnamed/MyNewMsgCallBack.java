/*
 * Callback for the new-message check on the My tab. It parses the JSON reply into a NewMsg and
 * shows versionText only when isNew equals 1. It hides versionText for any other value and for a
 * null parse result.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.type.NewMsg;

/**
 * 显示新消息提醒
 */
public final class MyNewMsgCallBack extends CallBack {
	
	final TabMyActivity activity;
	
	public MyNewMsgCallBack(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			NewMsg newMsg = gson.fromJson(t, NewMsg.class);
			if (newMsg != null && newMsg.isNew == 1) {
				activity.versionText.setVisibility(View.VISIBLE);
			} else {
				activity.versionText.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// A parse failure is printed and leaves versionText's visibility as it was.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
	}
}
