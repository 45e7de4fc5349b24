/*
 * Sends the password typed into PayOrder4Activity's integralEdit for validation. The trimmed text
 * is stored in extraMessage and passed to validatePayPwd, with unionPayCallBack handling the
 * reply. The first pay button is then disabled until HideLayoutClickListener enables it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder4Activity;

public final class ValidatePayPwdListener implements View.OnClickListener {

    final PayOrder4Activity activity;

    public ValidatePayPwdListener(final PayOrder4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.extraMessage = this.activity.integralEdit.getText().toString().trim();
        // trim() never returns null, so the length check decides. Whitespace-only input counts as
        // empty and only shows the message.
        if ((this.activity.extraMessage != null) && (this.activity.extraMessage.length() > 0)) {
            new Api(this.activity.unionPayCallBack, this.activity.mApp).validatePayPwd(this.activity.extraMessage);
            PayOrder4Activity.getFirstPayButton(this.activity).setEnabled(false);
        } else {
            this.activity.showMessage("请先输入支付密码");
        }
    }
}
