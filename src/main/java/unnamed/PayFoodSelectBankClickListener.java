/*
 * Chooses the bank option: selectPay gets the bank button with the subtotal text, and a payType of
 * 3 makes PayFoodSubmitClickListener request pay info with walletCallBack as the receiver.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectBankClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectBankClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.selectPay(PayFoodOrderActivity.getBankButton(activity), PayFoodOrderActivity.getSubtotalText(activity));
    activity.payType = 3;
  }
}
