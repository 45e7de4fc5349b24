/*
 * Handles the reply to the delivery confirmation that OrderCityViewActionClickListener sends with
 * orderAction 2. On success it shows 确认成功 (confirmed), broadcasts an order update and reloads the
 * order through orderInfoCallBack. On failure it shows the server's message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewConfirmCallBack extends CallBack
{
  final OrderCityViewActivity activity;

  public OrderCityViewConfirmCallBack(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    new Gson();
    try
    {
      this.activity.showMessage("确认成功");
      this.activity.sendBroadcast("zj360.order.update");
      new Api(this.activity.orderInfoCallBack, this.activity.mApp).orderInfo(this.activity.orderSn);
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
