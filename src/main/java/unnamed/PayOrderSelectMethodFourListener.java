/*
 * Click handler that selects pay method 4: it highlights methodFourAltButton with methodFourView
 * and sets payMethod to 4, so the next submit takes the balance path.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodFourListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodFourListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(this.activity.methodFourAltButton, this.activity.methodFourView);
    this.activity.payMethod = 4;
  }
}
