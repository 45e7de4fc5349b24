/*
 * Handles the account summary reply for UserVActivity. On success it parses the JSON into a
 * UserResponse, stores it on the activity and shows balance and spread with a yuan sign. On
 * failure it shows the server message and dismisses the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserVActivity;
import com.zj360.app.widget.FLActivity;

public final class BalanceCallBack2 extends CallBack {
	final UserVActivity activity;

	public BalanceCallBack2(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			// The loading layout is dismissed inside the try, so it is hidden only after parsing
			// and both text updates finish; a JsonSyntaxException is only logged.
			UserVActivity.setUserInfo(activity, gson.fromJson(
					result, UserResponse.class));
			UserVActivity.getBalanceText(activity).setText(
					"￥" + UserVActivity.getUserInfo(activity).balance);
			UserVActivity.getPointsText(activity).setText(
					"￥" + UserVActivity.getUserInfo(activity).spread);
			((FLActivity) activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity)
				.dismissLoadingLayout();
	}
}
