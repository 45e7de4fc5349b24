/*
 * A second click target for the balance choice that mirrors PayFoodSelectBalanceClickListener: it
 * calls selectPay with balanceButton and balanceCheckText and sets payType to 4, the value that
 * leads to the password panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectBalanceTextClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectBalanceTextClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 选择V币余额支付
    activity.selectPay(this.activity.balanceButton, this.activity.balanceCheckText);
    activity.payType = 4;
  }
}
