/*
 * Fills the info screen's intro text from the user JSON in the reply. On failure it shows the
 * message instead, and it dismisses the loading layout in both cases.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserVInfoActivity;
import com.zj360.app.widget.FLActivity;

public final class InfoCallBack extends CallBack {
	final UserVInfoActivity activity;

	public InfoCallBack(UserVInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		// Dismissal follows the try, so the loading layout closes even when the JSON cannot be
		// parsed.
		try {
			UserResponse userResponse = gson.fromJson(
					result, UserResponse.class);
			UserVInfoActivity.getIntroText(activity).setText(
					userResponse.intro);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
