/*
 * Shows the main screen's new-message marker when the parsed reply has isNew equal to 1, and hides
 * it otherwise.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.MainActivity;
import com.zj360.app.type.NewMsg;

/**
 * 查看是否有新消息的回调
 * */
public final class NewMsgCallBack extends CallBack {

	final MainActivity activity;

	public NewMsgCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		NewMsg newMsg;
		try {
			newMsg = gson.fromJson(result, NewMsg.class);
			// A null parse result or any other isNew value hides the view; a parse exception
			// leaves the view as it was.
			if(newMsg != null  && newMsg.isNew == 1){
				activity.newMsgView.setVisibility(View.VISIBLE);
			}else{
				activity.newMsgView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
	}

}
