/*
 * Submits the typed pay password for validation and disables the button from getWechatButton until
 * a callback or the hide-panel listener re-enables it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderPwdSubmitClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderPwdSubmitClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.payPassword = activity.passwordEdit.getText().toString().trim();
        // Input is trimmed first, so a password made only of spaces is rejected here without any
        // request.
        if (activity.payPassword == null || activity.payPassword.length() <= 0) {
            activity.showMessage("请先输入支付密码");
            return;
        }
        new Api(activity.unionPayCallBack, activity.mApp).validatePayPwd(activity.payPassword);
        PayFilmOrderActivity.getWechatButton(activity).setEnabled(false);
    }
}
