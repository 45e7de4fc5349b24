/*
 * Click handler that selects pay method 2. It highlights the method-two alt button together with
 * the balance view, then sets payMethod to 2, which the submit listener sends through
 * unionPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodTwoAltListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodTwoAltListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(PayOrderActivity.getMethodTwoAltButton(this.activity), PayOrderActivity.getBalanceView(this.activity));
    this.activity.payMethod = 2;
  }
}
