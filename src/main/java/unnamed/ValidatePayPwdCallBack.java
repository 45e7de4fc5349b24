/*
 * Handles the result of the pay password check sent by ValidatePayPwdClickListener4. On success,
 * the order pay info is requested with balanceCallBack. On failure, the message is shown, the user
 * is sent to the password screen when the message asks for a password to be set, the loading
 * layout is closed and the password field is cleared.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ValidatePayPwdCallBack extends CallBack {
    final PayOrderActivity activity;

    public ValidatePayPwdCallBack(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        new Api(activity.balanceCallBack, activity.mApp).getOrderPayInfoscenery(activity.payType, activity.orderSn);
        // Both outcomes enable the option-one button again, which the click listener disabled
        // before the check was sent.
        PayOrderActivity.getOption1Button(activity).setEnabled(true);
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        PayOrderActivity.getOption1Button(activity).setEnabled(true);
        activity.showMessage(msg);
        // The server asks the user to set a pay password first
        if (msg.contains("设置")) {
            Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class);
            activity.startActivity(intent);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        activity.payPasswordEdit.setText("");
    }
}
