/*
 * Parses the reply into UserResponse, stores it in the share screen's userInfo and puts the point
 * value into inviteCountText, or a blank when no point value is present.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserShareActivity;

public final class SharePointCallBack extends CallBack {

	final UserShareActivity activity;

	public SharePointCallBack(UserShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.userInfo = gson.fromJson(t, UserResponse.class);
			// Also covers Gson returning null for an empty body; a point of "5" puts 5 into the
			// sentence, while a point of "" sets a single space.
			if (activity.userInfo != null
					&& activity.userInfo.point != null
					&& activity.userInfo.point.length() > 0) {
				activity.inviteCountText.setText("分享给好友，好友成功注册，您将会获得"
						+ activity.userInfo.point + "云红包哦！");
			} else {
				activity.inviteCountText.setText(" ");
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Runs after a parse error too, so the content is shown and the overlay hidden either way.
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
