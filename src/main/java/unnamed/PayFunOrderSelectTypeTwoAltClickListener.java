/*
 * Selects pay type 2 by passing the first pay button and price text to selectPay. On submit, this
 * type requests pay info with alipayCallBack as the receiver.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderSelectTypeTwoAltClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSelectTypeTwoAltClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.selectPay(PayFunOrderActivity.getFirstPayButton(this.activity), PayFunOrderActivity.getFirstPriceText(this.activity));
    this.activity.payType = 2;
  }
}
