/*
 * Sends the typed pay password for validation. The trimmed text of passwordEdit is stored in
 * payResultMessage. An empty entry shows a prompt; otherwise validatePayPwd runs with
 * passwordCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderConfirmClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderConfirmClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.payResultMessage = this.activity.passwordEdit.getText().toString().trim();
        if ((this.activity.payResultMessage != null) && (this.activity.payResultMessage.length() > 0)) {
            new Api(this.activity.passwordCallBack, this.activity.mApp).validatePayPwd(this.activity.payResultMessage);
            // Disabled so repeated taps cannot send duplicate validations. The dismiss listener
            // turns it back on.
            PayOrderActivity.getConfirmButton(this.activity).setEnabled(false);
            return;
        }
        this.activity.showMessage("请先输入支付密码");
    }
}
