/*
 * Handles the pay-info response requested when pay method 1 is submitted. It parses the JSON into
 * OrderIsPay, stores it on the activity as orderPay and, when payinfo is present, passes that
 * string to the activity's alipay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderAlipayCallBack extends CallBack
{
  final PayOrderActivity activity;

  public PayOrderAlipayCallBack(PayOrderActivity paramPayOrderActivity)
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
      if (this.activity.orderPay.payinfo != null)
      {
        String str = this.activity.orderPay.payinfo;
        // A flag of 0 passes 1 as the second argument, and any other flag passes 2; the third
        // argument is 2 either way.
        if (this.activity.flag == 0)
          this.activity.alipay(this.activity.orderPay.payinfo, 1, 2);
        else
          this.activity.alipay(this.activity.orderPay.payinfo, 2, 2);
      }
    }
    catch (Exception localException)
    {
      // Any exception, including a null orderPay from an empty body, is only printed, and no
      // payment starts.
      localException.printStackTrace();
    }
  }
}
