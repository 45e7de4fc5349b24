/*
 * Hides the pay-password layout and re-enables the submit button, which
 * PayFunOrderPwdConfirmClickListener disables while a password is being validated.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderCloseDialogClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderCloseDialogClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.passwordLayout.setVisibility(View.GONE);
    PayFunOrderActivity.getSubmitButton(this.activity).setEnabled(true);
  }
}
