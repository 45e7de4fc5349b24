/*
 * Parses a reply on the signup screen and writes its point value into the text view returned by
 * getCodeText, then hides the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserSignupActivity;
import com.zj360.app.widget.FLActivity;

public final class SignupCallBack extends CallBack {

	final UserSignupActivity activity;

	public SignupCallBack(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			UserResponse rs = gson.fromJson(t, UserResponse.class);
			// A point of 10 yields the sentence with 10 in it; on a parse error the text is left
			// as it was.
			UserSignupActivity.getCodeText(activity).setText(
					"注册即送" + rs.point + "云红包！");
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
