/*
 * Callback for the user info request. It stores the UserResponse on the activity and shows its
 * currency as the V-coin balance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayFootOrderBalanceCallBack extends CallBack {
	public PayFootOrderBalanceCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		try {
			// The stored userResponse is what PayFootOrderSubmitClickListener later checks for
			// pay_pwd and for enough balance.
			this.activity.userResponse = gs.fromJson(result, UserResponse.class);
			// The currency text is shown as returned; for example, "12.50" shows "账户v币余额：￥12.50".
			// Only JsonSyntaxException is caught.
			PayFootOrderActivity.getBalanceText(this.activity).setText("账户v币余额：￥" + this.activity.userResponse.currency);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
	}

	final PayFootOrderActivity activity;
}
