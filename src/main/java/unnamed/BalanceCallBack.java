/*
 * Parses a user reply into the activity's userResponse and shows its currency as the V-coin
 * balance; PayClickListener later reads that same userResponse for its pay-password and balance
 * checks.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class BalanceCallBack extends CallBack {
  final PayOrderActivity activity;

  public BalanceCallBack(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String rs) {
    Gson gson = new Gson();
    try {
      // Only JSON syntax errors are caught, and when one is thrown the field keeps its earlier
      // value.
      activity.userResponse = gson.fromJson(rs, UserResponse.class);
      activity.payTipView.setText("账户v币余额：￥" + activity.userResponse.currency);
    } catch (JsonSyntaxException ex) {
      ex.printStackTrace();
    }
  }
  @Override
  public final void onFailure(String msg) {
    super.onFailure(msg);
  }
}
