/*
 * When its request succeeds, signs in again with the UUID stored in preferences, ignoring the
 * response body; MainSigninCallback handles the login reply.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.MainActivity;
import com.zj360.app.api.Api;

/**
 * 成功后用保存的UUID重新登录的回调
 * */
public final class AutoLoginCallBack extends CallBack {

	final MainActivity activity;

	public AutoLoginCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		String uuid = activity.app.getPreference("local.zj360.UUID");
		// a failure with 请先登录 signs the user out, as at start
		Api api = new Api(new MainSigninCallback(activity), activity.app);
		api.onlyLogin(uuid);
	}

	@Override
	public void onFailure(String msg) {
		// Failure is left to the CallBack default handling.
		super.onFailure(msg);
	} 
}
