/*
 * Submits the pay password typed into passwordInput: a blank entry brings a prompt, otherwise the
 * trimmed text is kept in payText and sent to validatePayPwd, with prepayCallBack handling the
 * reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.PayOrderActivity;

public final class ValidatePayPwdClickListener3 implements View.OnClickListener {
  final PayOrderActivity activity;

  public ValidatePayPwdClickListener3(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.payText = activity.passwordInput.getText().toString().trim();
    if ((activity.payText == null) || (activity.payText.length() <= 0)) {
      activity.showMessage("请先输入支付密码");
    } else {
      Api api = new Api(activity.prepayCallBack, activity.mApp);
      api.validatePayPwd(activity.payText);
      // The wallet button is disabled once the request is sent and stays that way until something
      // re-enables it, such as HidePayDialogClickListener.
      PayOrderActivity.getWalletButton(activity).setEnabled(false);
    }
  }
}
