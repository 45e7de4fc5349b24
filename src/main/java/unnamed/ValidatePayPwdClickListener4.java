/*
 * Reads the pay password from the panel and sends it for checking with checkCallBack. The
 * option-one button is disabled until ValidatePayPwdCallBack reports the result. An empty entry
 * only shows a prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.PayOrderActivity;

public final class ValidatePayPwdClickListener4 implements View.OnClickListener {
    final PayOrderActivity activity;

    public ValidatePayPwdClickListener4(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        // The input is trimmed, so an entry of only spaces counts as empty and no check is sent.
        activity.payPassword = activity.payPasswordEdit.getText().toString().trim();
        if (activity.payPassword != null && activity.payPassword.length() > 0) {
            new Api(activity.checkCallBack, activity.mApp).validatePayPwd(activity.payPassword);
            PayOrderActivity.getOption1Button(activity).setEnabled(false);
            return;
        }
        activity.showMessage("请先输入支付密码");
    }
}
