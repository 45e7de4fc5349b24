/*
 * Parses the server's payment-info reply with Gson into OrderIsPay, stores it on
 * OrderCakeViewActivity and hands a non-null payinfo string to the activity's wxpay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCakeViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderCakeWxPayCallBack extends CallBack
{
  final OrderCakeViewActivity activity;

  public OrderCakeWxPayCallBack(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.orderIsPay = localGson.fromJson(paramString, OrderIsPay.class);
      // A reply without payinfo is stored but starts nothing, and parse errors are only printed.
      if (this.activity.orderIsPay.payinfo != null)
        this.activity.wxpay(this.activity.orderIsPay.payinfo);
      return;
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
