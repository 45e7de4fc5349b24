/*
 * Handles the login reply on UserSigninActivity2: parses UserResponse, saves its id as the token
 * preference and its tel in the screen's preferences, then closes the screen.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserSigninActivity2;
import com.zj360.app.widget.FLActivity;

public final class Signin2CallBack extends CallBack {

	final UserSigninActivity2 activity;

	public Signin2CallBack(UserSigninActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			UserResponse rs = gson.fromJson(t, UserResponse.class);
			activity.mApp.setPreference("local.zj360.token", rs.id);
			// commit() writes at once, so the phone is saved before the screen finishes.
			UserSigninActivity2.getPrefs(activity).edit().putString("phone", rs.tel).commit();
			activity.mActivity.finish();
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
