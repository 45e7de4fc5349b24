/*
 * Sends the payment request for PayActivity's orderSn through orderPay. The payType chosen by the
 * pay-method listeners decides which of the activity's callbacks receives the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flights.PayActivity;

public final class PayConfirmListener
  implements View.OnClickListener
{
  final PayActivity activity;

  public PayConfirmListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // payType 1 uses payCallBack and then sets resultCode to 1. payType 2 uses refundCallBack and
    // payType 3 uses queryCallBack. Any other value sends nothing.
    if (this.activity.payType == 1)
    {
      new Api(this.activity.payCallBack, this.activity.mApp).orderPay(this.activity.payType, this.activity.orderSn);
      this.activity.resultCode = 1;
      return;
    }
    if (this.activity.payType == 2)
    {
      new Api(this.activity.refundCallBack, this.activity.mApp).orderPay(this.activity.payType, this.activity.orderSn);
      return;
    }
    if (this.activity.payType == 3)
    {
      new Api(this.activity.queryCallBack, this.activity.mApp).orderPay(this.activity.payType, this.activity.orderSn);
    }
  }
}
