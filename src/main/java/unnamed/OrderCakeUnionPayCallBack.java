/*
 * Parses the server's payment-info reply with Gson into OrderIsPay and keeps it on
 * OrderCakeViewActivity. It then passes a non-null payinfo string to the activity's uppay method
 * to start payment.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCakeViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderCakeUnionPayCallBack extends CallBack
{
  final OrderCakeViewActivity activity;

  public OrderCakeUnionPayCallBack(OrderCakeViewActivity paramOrderCakeViewActivity)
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
      // A null payinfo stops the flow here, and malformed JSON is caught with only its stack trace
      // printed.
      if (this.activity.orderIsPay.payinfo != null)
      {
        String str = this.activity.orderIsPay.payinfo;
        this.activity.uppay(this.activity.orderIsPay.payinfo);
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
