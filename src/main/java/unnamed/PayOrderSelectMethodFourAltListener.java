/*
 * Click handler that selects pay method 4. It has the activity highlight methodFourAltButton with
 * methodFourView, then sets payMethod to 4, which the submit listener handles as balance payment.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodFourAltListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodFourAltListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(this.activity.methodFourAltButton, this.activity.methodFourView);
    this.activity.payMethod = 4;
  }
}
