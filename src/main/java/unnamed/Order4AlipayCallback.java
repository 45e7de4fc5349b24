/*
 * Parses a pay-info reply for PayOrder4Activity into an OrderIsPay, kept on activity.isPay, and
 * passes a non-null payinfo to activity.alipay. Any exception thrown while parsing or reading the
 * result is caught and only printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder4Activity;
import com.zj360.app.type.OrderIsPay;

public final class Order4AlipayCallback extends CallBack
{
  final PayOrder4Activity activity;

  public Order4AlipayCallback(PayOrder4Activity paramPayOrder4Activity)
  {
    this.activity = paramPayOrder4Activity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // If the body parses to null, reading payinfo on the next line throws, and the catch below
      // prints it.
      this.activity.isPay = localGson.fromJson(paramString, OrderIsPay.class);
      if (this.activity.isPay.payinfo != null)
      {
        String str = this.activity.isPay.payinfo;
        // sourceType 2 passes (2, 12) and any other value passes (1, 12), so only the first number
        // varies.
        if (this.activity.sourceType == 2)
          this.activity.alipay(this.activity.isPay.payinfo, 2, 12);
        else
          this.activity.alipay(this.activity.isPay.payinfo, 1, 12);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
  }
}
