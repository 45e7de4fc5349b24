/*
 * Handles the login reply on UserSigninActivity: saves the token, phone and UUID, announces the
 * sign-in and the push binding by broadcast, then either opens the main screen or closes this one,
 * depending on type.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.MainActivity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.widget.FLActivity;

public final class SigninCallBack extends CallBack {

	final UserSigninActivity activity;

	public SigninCallBack(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			UserResponse rs = gson.fromJson(t, UserResponse.class);
			activity.mApp.setPreference("local.zj360.token", rs.id);
			// The phone is kept in two places: the screen's preferences, written at once by
			// commit(), and the app preference store.
			UserSigninActivity.getPrefs(activity).edit().putString("phone", rs.tel).commit();
			activity.mApp.setPreference("local.zj360.phone", rs.tel);
			activity.mApp.setPreference("local.zj360.UUID", rs.uuid);
			activity.sendBroadcast("zj360.user.signin");
			activity.sendBroadcast("com.zj360.bindpush");
			activity.sendBroadcast("zj360.user.signin");
			// A type of 0 starts MainActivity without finishing this screen; any other value just
			// finishes it.
			if (activity.type == 0) {
				Intent i = new Intent();
				i.setClass(activity.mActivity, MainActivity.class);
				activity.mActivity.startActivity(i);
			} else {
				activity.finish();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
