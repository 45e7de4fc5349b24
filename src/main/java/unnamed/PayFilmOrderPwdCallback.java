/*
 * Handles the pay-password check: success requests the order's pay info through alipayCallBack,
 * while failure shows the error, clears the password field and may open UserChangePwdActivity.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayFilmOrderPwdCallback extends CallBack {
    final PayFilmOrderActivity activity;

    public PayFilmOrderPwdCallback(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        new Api(activity.alipayCallBack, activity.mApp).getOrderPayInfofilm(activity.payMode,activity.orderSn);
        // Both branches re-enable the button that PayFilmOrderPwdSubmitClickListener disabled
        // while the check was pending.
        PayFilmOrderActivity.getWechatButton(activity).setEnabled(true);
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        PayFilmOrderActivity.getWechatButton(activity).setEnabled(true);
        activity.showMessage(str);
        // A message containing "设置" opens UserChangePwdActivity; the loading layout is dismissed
        // and the field cleared on any failure.
        if (str.contains("设置")) {
            Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class);
            activity.startActivity(intent);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        activity.passwordEdit.setText("");
    }
}
