/*
 * Watches sign-in API replies on the main screen. Success is ignored, and only a failure whose
 * message equals one exact text sends the user back to sign-in.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.zj360.app.MainActivity;
import com.zj360.app.user.UserSigninActivity;

// サインイン
public final class MainSigninCallback extends CallBack {
	
	final MainActivity mainActivity;
	
	public MainSigninCallback(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onSuccess(String body) {
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		// Any other failure message gets only the base class handling. On a match, the stored
		// token is cleared before UserSigninActivity opens with type 1.
		if (TextUtils.equals("请先登录", strMsg)) {
			NotificationsUtil.ToastLongMessage(
					mainActivity.getBaseContext(), "该帐号已在其他设备登录，您已被迫退出");
			mainActivity.app.setPreference("local.zj360.token", "");
			Intent intent = new Intent();
			intent.setClass(mainActivity.mActivity, UserSigninActivity.class);
			intent.putExtra("type", 1);
			mainActivity.mActivity.startActivity(intent);
		}
	}
}
