/*
 * A second click target for the bank choice that mirrors PayFoodSelectBankClickListener: it calls
 * selectPay with the bank button and subtotal text and sets payType to 3 for the walletCallBack
 * request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectBankTextClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectBankTextClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.selectPay(PayFoodOrderActivity.getBankButton(activity), PayFoodOrderActivity.getSubtotalText(activity));
    activity.payType = 3;
  }
}
