/*
 * Handles the user info response. It parses the JSON into UserResponse, stores it on the activity
 * and shows the currency balance in descView. The submit listener later reads pay_pwd and currency
 * from this stored object for balance payment.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayOrderBalanceCallBack extends CallBack
{
  final PayOrderActivity activity;

  public PayOrderBalanceCallBack(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.userResponse = localGson.fromJson(paramString, UserResponse.class);
      this.activity.descView.setText("账户v币余额：￥" + this.activity.userResponse.currency);
      return;
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
    }
  }
}
