/*
 * Sets payType to 4, the wallet path in PayClickListener, after passing selectedPayButton and
 * payAmountView to selectPay to update the selection shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodFourClickListener2 implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodFourClickListener2(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.selectPay(activity.selectedPayButton, activity.payAmountView);
    activity.payType = 4;
  }
}
