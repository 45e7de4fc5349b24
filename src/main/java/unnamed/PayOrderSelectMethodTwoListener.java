/*
 * Click handler that selects pay method 2: it highlights the method-two alt button with the
 * balance view and sets payMethod to 2, so submitting requests pay info through unionPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodTwoListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodTwoListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(PayOrderActivity.getMethodTwoAltButton(this.activity), PayOrderActivity.getBalanceView(this.activity));
    this.activity.payMethod = 2;
  }
}
