/*
 * Starts payment for the selected payMode: modes 1 to 3 request the order's pay info through
 * different callback fields, and any other mode checks the pay password and balance first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayFilmOrderPayClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderPayClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.payMode == 1) {
            new Api(activity.payCallBack, activity.mApp).getOrderPayInfofilm(activity.payMode,activity.orderSn);
            // payStatus 1 is set only for mode 1, after the request is sent;
            // PayFilmOrderPayReceiver later sets 2 or 3.
            activity.payStatus = 1;
        } else if (activity.payMode == 2) {
            new Api(activity.orderCallBack, activity.mApp).getOrderPayInfofilm(activity.payMode,activity.orderSn);
        } else if (activity.payMode == 3) {
            new Api(activity.balanceCallBack, activity.mApp).getOrderPayInfofilm(activity.payMode,activity.orderSn);
        } else {
            // Requires userInfo to be loaded already, as PayFilmOrderBalanceCallback does; a null
            // or empty pay_pwd sends the user to UserChangePwdActivity instead.
            if (activity.userInfo.pay_pwd != null && activity.userInfo.pay_pwd.length() > 0) {
                // Equal amounts pass: currency "30" with totalMoney "30" opens the password panel,
                // while "20.5" against "30" shows the shortfall message.
                if (MsStringUtils.str2double(activity.userInfo.currency) < MsStringUtils.str2double(activity.totalMoney)) {
                    activity.showMessage("V币余额不足，请选择其他支付方式");
                } else {
                    activity.passwordLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // 跳到设置支付密码页面
                activity.showMessage("您还未设置支付密码");
                Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
