/*
 * Selects pay type 1 by passing the second pay button and price text to selectPay. Submit then
 * requests pay info through walletPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderSelectTypeOneClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSelectTypeOneClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.selectPay(PayFunOrderActivity.getSecondPayButton(this.activity), PayFunOrderActivity.getSecondPriceText(this.activity));
    this.activity.payType = 1;
  }
}
