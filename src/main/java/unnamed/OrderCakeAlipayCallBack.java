/*
 * Parses the server's payment-info reply with Gson into OrderIsPay and stores it on
 * OrderCakeViewActivity. It then passes the payinfo string, with the arguments 2 and 0, to the
 * activity's alipay method to start payment.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCakeViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderCakeAlipayCallBack extends CallBack
{
  final OrderCakeViewActivity activity;

  public OrderCakeAlipayCallBack(OrderCakeViewActivity paramOrderCakeViewActivity)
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
      // A reply without payinfo is kept but starts no payment, and a parse error is only printed.
      if (this.activity.orderIsPay.payinfo != null)
      {
        String str = this.activity.orderIsPay.payinfo;
        this.activity.alipay(this.activity.orderIsPay.payinfo, 2, 0);
      }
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
