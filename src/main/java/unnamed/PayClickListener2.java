/*
 * Starts payment for the order using payType, which the SelectPayMode listeners set. Types 1, 2
 * and 3 each request pay info from the server with the type and the order number, each through its
 * own callback. Any other type is treated as a balance payment: it first checks that the user has
 * a pay password and enough balance, then opens the password panel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayClickListener2 implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayClickListener2(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        // A payState of 1 marks a type-1 payment as pending. PayResultReceiver5 changes it to 2 or
        // 3 when a result broadcast arrives.
        if (activity.payType == 1) {
            new Api(activity.prepayCallBack, activity.mApp).getOrderPayInfoscenery(activity.payType, activity.orderSn);
            activity.payState = 1;
        } else if (activity.payType == 2) {
            new Api(activity.statusCallBack, activity.mApp).getOrderPayInfoscenery(activity.payType, activity.orderSn);
        } else if (activity.payType == 3) {
            new Api(activity.resultCallBack, activity.mApp).getOrderPayInfoscenery(activity.payType, activity.orderSn);
        } else if (activity.userInfo.pay_pwd == null || activity.userInfo.pay_pwd.length() <= 0) {
            activity.showMessage("您还未设置支付密码");
            Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class);
            activity.startActivity(intent);
        } else if (MsStringUtils.str2double(activity.userInfo.currency) < MsStringUtils.str2double(activity.totalMoney)) {
            activity.showMessage("V币余额不足，请选择其他支付方式");
        } else {
            // The password panel is shown, and its confirm button continues
            // the payment.
            activity.payOptionLayout.setVisibility(View.VISIBLE);
        }
    }
}
