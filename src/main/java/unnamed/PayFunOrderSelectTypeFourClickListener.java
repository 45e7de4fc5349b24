/*
 * Selects pay type 4 by passing defaultPayButton and defaultPriceText to selectPay, the same as
 * PayFunOrderSelectTypeFourAltClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderSelectTypeFourClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSelectTypeFourClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.selectPay(this.activity.defaultPayButton, this.activity.defaultPriceText);
    this.activity.payType = 4;
  }
}
