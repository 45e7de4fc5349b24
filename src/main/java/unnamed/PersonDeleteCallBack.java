/*
 * Answers a passenger delete. Success shows a confirmation and requests the list again with
 * listCallBack, leaving the loading layout for that reply to handle. Failure shows the error and
 * dismisses the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.people.PersonListActivity;
import com.zj360.app.widget.FLActivity;

public final class PersonDeleteCallBack extends CallBack {
	final PersonListActivity activity;

	public PersonDeleteCallBack(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.showMessage("旅客删除成功！");
		Api api = new Api(activity.listCallBack, activity.mApp);
		api.viatorList();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
