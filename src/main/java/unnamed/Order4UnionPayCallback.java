/*
 * Handles a pay-info reply for PayOrder4Activity. The JSON becomes an OrderIsPay stored on
 * activity.isPay, and a non-null payinfo is passed to activity.uppay. Exceptions from parsing or
 * from a null result are caught and printed, so the user sees nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder4Activity;
import com.zj360.app.type.OrderIsPay;

public final class Order4UnionPayCallback extends CallBack
{
  final PayOrder4Activity activity;

  public Order4UnionPayCallback(PayOrder4Activity paramPayOrder4Activity)
  {
    this.activity = paramPayOrder4Activity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.isPay = localGson.fromJson(paramString, OrderIsPay.class);
      if (this.activity.isPay.payinfo != null)
      {
        String str = this.activity.isPay.payinfo;
        this.activity.uppay(this.activity.isPay.payinfo);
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
    // Failure is left to CallBack's default handling, and no activity state changes.
    super.onFailure(paramString);
  }
}
