/*
 * Sends the password typed in inputEdit to be validated, with the reply going to the activity's
 * payResultCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodPwdConfirmClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodPwdConfirmClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  // Validate the entered pay password
  @Override
  public final void onClick(View v) {
    // Because of trim(), a password made only of spaces counts as empty and gets the prompt
    // instead of a request.
    this.activity.payPassword = this.activity.inputEdit.getText().toString().trim();
    if (activity.payPassword != null && activity.payPassword.length() > 0) {
      Api api = new Api(this.activity.payResultCallBack, activity.mApp);
      api.validatePayPwd(activity.payPassword);
      // The wallet button stays disabled until something re-enables it, as
      // PayFoodPwdValidateCallBack and PayFoodHidePanelClickListener do, which blocks a second
      // submit in the meantime.
      PayFoodOrderActivity.getWalletButton(activity).setEnabled(false);
    } else {
      this.activity.showMessage("请先输入支付密码");
    }
  }
}
