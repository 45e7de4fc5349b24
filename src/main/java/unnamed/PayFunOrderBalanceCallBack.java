/*
 * Parses a user-info response into the activity's userInfo and shows its currency field as the
 * balance text in titleText. PayFunOrderSubmitClickListener reads this userInfo for its
 * pay-password and balance checks, so those checks depend on this response having arrived.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayFunOrderBalanceCallBack extends CallBack {
  final PayFunOrderActivity activity;

  public PayFunOrderBalanceCallBack(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    Gson gson = new Gson();
    try {
      this.activity.userInfo = gson.fromJson(result, UserResponse.class);
      this.activity.titleText.setText("账户v币余额：￥" + this.activity.userInfo.currency);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
  }
}
