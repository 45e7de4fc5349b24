/*
 * Loads the user profile into PayOrderActivity.userInfo and shows its currency in discountText
 * after the 账户v币余额：￥ label. PayOrderSubmitListener2 later reads pay_pwd and currency from it. Only
 * JsonSyntaxException is caught and printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayOrderUserInfoCallBack extends CallBack {
	final PayOrderActivity activity;

	public PayOrderUserInfoCallBack(PayOrderActivity paramPayOrderActivity) {
		super();
		this.activity = paramPayOrderActivity;
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
	}

	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			this.activity.userInfo = localGson.fromJson(
					paramString, UserResponse.class);
			this.activity.discountText.setText("账户v币余额：￥"
					+ this.activity.userInfo.currency);
			return;
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
	}
}
