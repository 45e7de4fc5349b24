/*
 * Handles the pay-info response for method 2. It parses the JSON into OrderIsPay, stores it on the
 * activity as orderPay and passes a non-null payinfo to the activity's uppay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderUnionPayCallBack extends CallBack
{
  final PayOrderActivity activity;

  public PayOrderUnionPayCallBack(PayOrderActivity paramPayOrderActivity)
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
      // A null result from an empty body throws on the next line, and the catch only prints it, so
      // no payment starts.
      this.activity.orderPay = localGson.fromJson(paramString, OrderIsPay.class);
      if (this.activity.orderPay.payinfo != null)
      {
        String str = this.activity.orderPay.payinfo;
        this.activity.uppay(this.activity.orderPay.payinfo);
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
