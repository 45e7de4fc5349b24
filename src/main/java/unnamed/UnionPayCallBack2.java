/*
 * Handles a payment-information reply for PayActivity. A success body is parsed into OrderIsPay
 * and stored on the activity, and a non-null payinfo goes to uppay. A failure is shown as a
 * message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.PayActivity;
import com.zj360.app.type.OrderIsPay;

public final class UnionPayCallBack2 extends CallBack
{
  final PayActivity activity;

  public UnionPayCallBack2(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    // Failure texts containing 商旅 are replaced by a fixed message; any other text is shown as
    // received.
    if (paramString.contains("商旅"))
    {
      this.activity.showMessage("获取支付信息失败");
      return;
    }
    this.activity.showMessage(paramString);
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.orderIsPay = localGson.fromJson(paramString, OrderIsPay.class);
      // A null parse result makes this read throw, and the catch only prints it, so uppay is not
      // called; a reply without payinfo still replaces activity.orderIsPay.
      if (this.activity.orderIsPay.payinfo == null)
        return;
      String info = this.activity.orderIsPay.payinfo;
      this.activity.uppay(this.activity.orderIsPay.payinfo);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
