/*
 * Handles the reply to adding a passenger. On success it reports the result, broadcasts
 * zj360.card.ADD (the action PersonListRefreshReceiver checks for) and finishes the screen; on
 * failure it shows the message. Both paths dismiss the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.people.PersonAddActivity;
import com.zj360.app.widget.FLActivity;

public final class PersonAddSuccessCallBack extends CallBack {
	final PersonAddActivity activity;

	public PersonAddSuccessCallBack(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.showMessage("添加成功");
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
