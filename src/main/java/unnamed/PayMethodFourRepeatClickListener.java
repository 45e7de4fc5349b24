/*
 * Selects the wallet option: selectPay gets selectedPayButton and payAmountView, then payType
 * becomes 4, which PayClickListener handles through its local password checks.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodFourRepeatClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodFourRepeatClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(activity.selectedPayButton, activity.payAmountView);
    activity.payType = 4;
  }
}
