/*
 * Handles the reply to a pay request on the payment screen. On success it asks for the order's
 * payment info for the current payType and orderSn, with the reply going to confirmCallBack, and
 * it re-enables the confirm button. On failure it re-enables the button, shows the message, hides
 * the loading layout and clears the password field.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayOrderInfoCallBack extends CallBack {
    final PayOrderActivity activity;

    public PayOrderInfoCallBack(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        new Api(this.activity.confirmCallBack, this.activity.mApp).getOrderPayInfoflower(this.activity.payType, this.activity.orderSn);
        PayOrderActivity.getConfirmButton(this.activity).setEnabled(true);
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        PayOrderActivity.getConfirmButton(this.activity).setEnabled(true);
        this.activity.showMessage(message);
        // If the failure message contains this word, the password change screen is opened on top
        // of the payment screen.
        if (message.contains("设置")) {
            Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
            this.activity.startActivity(intent);
        }
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
        // Clearing the field means the next attempt starts with an empty password entry.
        this.activity.passwordEdit.setText("");
    }
}
