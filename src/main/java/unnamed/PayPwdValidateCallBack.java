/*
 * Handles the result of validatePayPwd, which ValidatePayPwdClickListener2 starts. On success it
 * requests payment info for orderSn through paySuccessCallBack. Both outcomes re-enable the submit
 * button that the click listener disabled.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayPwdValidateCallBack extends CallBack {
    final PayOrderActivity activity;

    public PayPwdValidateCallBack(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String strMsg) {
        new Api(activity.paySuccessCallBack, activity.mApp).getOrderPayInfoTehui(activity.payMethod, activity.orderSn);
        PayOrderActivity.getSubmitButton(activity).setEnabled(true);
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
        activity.showMessage(strMsg);
        PayOrderActivity.getSubmitButton(activity).setEnabled(true);
        // A failure message containing "设置" also opens UserChangePwdActivity. The loading layout
        // is then dismissed and the password field cleared for another try.
        if (strMsg.contains("设置")) {
            Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class);
            activity.startActivity(intent);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        activity.payPwdEdit.setText("");
    }
}
