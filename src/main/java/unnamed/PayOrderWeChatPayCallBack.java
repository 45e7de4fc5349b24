/*
 * Handles the pay-info response for method 3: the JSON becomes an OrderIsPay stored as orderPay,
 * and a non-null payinfo is handed to the activity's wxpay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderWeChatPayCallBack extends CallBack
{
  final PayOrderActivity activity;

  public PayOrderWeChatPayCallBack(PayOrderActivity paramPayOrderActivity)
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
      this.activity.orderPay = localGson.fromJson(paramString, OrderIsPay.class);
      // When payinfo is null nothing happens and no message is shown; parse exceptions are only
      // printed.
      if (this.activity.orderPay.payinfo != null)
        this.activity.wxpay(this.activity.orderPay.payinfo);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
