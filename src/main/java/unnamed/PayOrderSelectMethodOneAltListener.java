/*
 * Click handler that selects pay method 1. It highlights the method-one alt button together with
 * the pay amount view, then sets payMethod to 1, which the submit listener sends through
 * alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodOneAltListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodOneAltListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(PayOrderActivity.getMethodOneAltButton(this.activity), PayOrderActivity.getPayAmountView(this.activity));
    this.activity.payMethod = 1;
  }
}
