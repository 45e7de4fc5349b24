/*
 * Saves the fetched user info as userResponse on the pay screen and shows its currency value as
 * the balance in tipText; PayFoodSubmitClickListener later reads currency and pay_pwd from this
 * object.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayFoodUserBalanceCallBack extends CallBack {
  final PayFoodOrderActivity activity;

  public PayFoodUserBalanceCallBack(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    // 显示结果
    Gson gson = new Gson();
    try {
      // If the JSON is malformed, the JsonSyntaxException thrown here skips the assignment, so the
      // earlier userResponse and label stay as they were.
      this.activity.userResponse = gson.fromJson(json, UserResponse.class);
      this.activity.tipText.setText("账户v币余额：￥" + this.activity.userResponse.currency);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String reason) {
    super.onFailure(reason);
  }
}
