/*
 * Reply handler for UserShareActivity's sign-up point request. Success writes shareContent, which
 * ShareButtonClickListener sends on the next share click. Both outcomes end by dismissing the
 * loading layer through the FLActivity cast.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserShareActivity;
import com.zj360.app.widget.FLActivity;

public final class SignUpPointCallBack extends CallBack {

	final UserShareActivity activity;

	public SignUpPointCallBack(UserShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			// Builds the share text from rs.point. If parsing throws, shareContent keeps its
			// earlier value and the overlay is still dismissed.
			UserResponse rs = gson.fromJson(t, UserResponse.class);
			activity.shareContent = "优享生活，全球首家本地生活消费增值兑换平台，消费就增值，分享就赚钱，注册就送"
					+ rs.point + "元。";
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		// The failure text is shown as received, after super's own handling.
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
