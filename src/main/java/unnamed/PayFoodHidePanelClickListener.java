/*
 * Closes the pay password panel by hiding inputLayout and re-enables the wallet button, which
 * PayFoodPwdConfirmClickListener disables while a password check is in flight.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodHidePanelClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodHidePanelClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  // Hide the password input panel and re-enable the pay button
  @Override
  public final void onClick(View v) {
    this.activity.inputLayout.setVisibility(View.GONE);
    PayFoodOrderActivity.getWalletButton(activity).setEnabled(true);
  }
}
