/*
 * Click handler that selects pay method 1: it highlights the method-one alt button with the pay
 * amount view and sets payMethod to 1, so submitting requests pay info through alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodOneListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodOneListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(PayOrderActivity.getMethodOneAltButton(this.activity), PayOrderActivity.getPayAmountView(this.activity));
    this.activity.payMethod = 1;
  }
}
