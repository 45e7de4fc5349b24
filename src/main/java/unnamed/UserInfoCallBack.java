/*
 * Fills the pay screen with the user's account data. The reply is parsed into UserResponse;
 * integral goes to the pay password hint and currency to the header. Even after a JSON syntax
 * error, the content is shown and the loading layout dismissed. Failure shows a tips layout whose
 * retry button uses UserInfoRetryClickListener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.type.UserResponse;

public final class UserInfoCallBack extends CallBack {
	final PayOrder2Activity activity;

	public UserInfoCallBack(PayOrder2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.userResponse = gson.fromJson(t, UserResponse.class);
			activity.payPwdHintText.setText(activity.userResponse.integral + "");
			activity.headerText.setText("账户v币余额：￥" + activity.userResponse.currency);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.dismissLoadingLayout();
		activity.showTipsLayout("连接失败", msg, "重试", new UserInfoRetryClickListener(this));
	}
}
