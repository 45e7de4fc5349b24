/*
 * Selects pay type 4 by passing defaultPayButton and defaultPriceText to selectPay. On submit,
 * PayFunOrderSubmitClickListener checks the pay password and balance for this type.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderSelectTypeFourAltClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSelectTypeFourAltClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.selectPay(this.activity.defaultPayButton, this.activity.defaultPriceText);
    this.activity.payType = 4;
  }
}
