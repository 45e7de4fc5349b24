/*
 * Closes the pay-password panel on PayOrderActivity and re-enables the wallet button that
 * ValidatePayPwdClickListener3 disables when it sends a password for validation.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class HidePayDialogClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  public HidePayDialogClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.passwordLayout.setVisibility(View.GONE);
    PayOrderActivity.getWalletButton(activity).setEnabled(true);
  }
}
