/*
 * Chooses V-coin balance payment: selectPay gets balanceButton and balanceCheckText, and payType
 * becomes 4, which PayFoodSubmitClickListener handles in its last branch, checking the balance
 * before showing the password panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectBalanceClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectBalanceClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 选择V币余额支付
    activity.selectPay(this.activity.balanceButton, this.activity.balanceCheckText);
    activity.payType = 4;
  }
}
