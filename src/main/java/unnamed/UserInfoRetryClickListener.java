/*
 * Retries the user info request from the tips layout: it dismisses the loading layout, then calls
 * getUserInfo with the activity's userInfoCallBack handling the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

final class UserInfoRetryClickListener implements View.OnClickListener {
	final UserInfoCallBack callBack;

	UserInfoRetryClickListener(UserInfoCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(View v) {
		((FLActivity) callBack.activity.mActivity).dismissLoadingLayout();
		Api api = new Api(callBack.activity.userInfoCallBack, callBack.activity.mApp);
		api.getUserInfo();
	}
}
