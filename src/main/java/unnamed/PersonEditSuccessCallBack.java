/*
 * Handles the reply to editing a passenger the same way as adding. Success reports the change,
 * broadcasts zj360.card.ADD so PersonListRefreshReceiver reloads the list, and finishes the
 * screen; failure shows the message. Both paths dismiss the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.people.PersonAddActivity;
import com.zj360.app.widget.FLActivity;

public final class PersonEditSuccessCallBack extends CallBack {
	final PersonAddActivity activity;

	public PersonEditSuccessCallBack(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.showMessage("修改成功");
		// 更新
		activity.sendBroadcast("zj360.card.ADD");
		activity.mActivity.finish();
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
