/*
 * Confirm button of the pay-password layout. It stores the trimmed input in the activity's
 * password field and, if that is non-empty, sends it to validatePayPwd with balancePayCallBack as
 * the receiver.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderPwdConfirmClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderPwdConfirmClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.password = this.activity.passwordEdit.getText().toString().trim();
    // After trim, input made only of spaces has length 0 and gets the prompt message instead of a
    // request.
    if ((this.activity.password == null) || (this.activity.password.length() <= 0)) {
      this.activity.showMessage("请先输入支付密码");
    } else {
      Api api = new Api(this.activity.balancePayCallBack, this.activity.mApp);
      api.validatePayPwd(this.activity.password);
      // PayFunOrderCloseDialogClickListener re-enables the submit button.
      PayFunOrderActivity.getSubmitButton(this.activity).setEnabled(false);
    }
  }
}
