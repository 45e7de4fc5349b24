/*
 * Builds the invite link from the reply's url and the phone stored in the share screen's
 * preferences, then renders it through createQRImage and shows the content.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserShareActivity;

public final class ShareUserInfoCallBack extends CallBack {

	final UserShareActivity activity;

	public ShareUserInfoCallBack(UserShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.userInfo = gson.fromJson(t, UserResponse.class);
			if (activity.userInfo != null && activity.userInfo.url != null) {
				// A url U with stored phone P gives U?invite_tel=P, and with no stored phone the
				// empty default leaves the link ending in invite_tel=.
				activity.inviteUrl = activity.userInfo.url + "?invite_tel="
						+ UserShareActivity.getPrefs(activity).getString("phone", "");
			} else {
				activity.showMessage("出现未知错误");
				activity.finish();
			}
			activity.createQRImage(activity.inviteUrl);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Reached after a parse error too, so a success reply always hides the overlay.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		activity.dismissLoadingLayout();
	}

}
