/*
 * Handles the reply to a pay password check on PayOrder3Activity. Success requests pay info for
 * the stored orderSn and payType through paySuccessCallback. Failure shows the error, clears the
 * password field and hides the loading layout. Both paths re-enable passwordConfirmButton.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayPwdCallback extends CallBack {

    final PayOrder3Activity activity;

    public PayPwdCallback(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        new Api(this.activity.paySuccessCallback, this.activity.mApp).getBigOrderPayInfo(this.activity.orderSn,
                this.activity.payType);
        this.activity.passwordConfirmButton.setEnabled(true);
    }

    @Override
    public final void onFailure(final String errorMsg) {
        super.onFailure(errorMsg);
        this.activity.passwordConfirmButton.setEnabled(true);
        this.activity.showMessage(errorMsg);
        // An error message containing the substring 设置 also opens UserChangePwdActivity so the
        // user can set a password.
        if (errorMsg.contains("设置")) {
            final Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
            this.activity.startActivity(intent);
        }
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
        this.activity.passwordEdit.setText("");
    }
}
