/*
 * Handles the server reply to a cake-order refund request. On success it shows a refund-submitted
 * message when refreshFlag is 2, reloads the order through orderInfoCallBack and broadcasts an
 * order update of type 18. On failure it shows the server's message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeRefundCallBack extends CallBack
{
  final OrderCakeViewActivity activity;

  public OrderCakeRefundCallBack(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    new Gson();
    try
    {
      if (this.activity.refreshFlag != 1 && this.activity.refreshFlag == 2)
      {
        this.activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
      }
      // The reload runs whatever refreshFlag holds, so every successful reply refreshes the shown
      // order.
      new Api(this.activity.orderInfoCallBack, this.activity.mApp).cakeOrderInfo(this.activity.orderSn);
      Intent localIntent = new Intent("zj360.order.update");
      localIntent.putExtra("type", 18);
      this.activity.sendBroadcast(localIntent);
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
    this.activity.showMessage(paramString);
  }
}
