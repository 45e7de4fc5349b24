/*
 * Parses the user info reply into the activity's shared userInfo and shows its currency as the
 * balance; SubmitPayClickListener later reads userInfo's pay_pwd and currency.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayUserInfoCallBack extends CallBack {
	final PayOrderActivity activity;

	public PayUserInfoCallBack(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {

		Gson gson = new Gson();

		try {

			activity.userInfo = gson.fromJson(jsonString, UserResponse.class);
			activity.balanceText.setText("账户v币余额：￥" + activity.userInfo.currency);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onFailure(String info) {
		super.onFailure(info);
	}

}
