/*
 * Starts payment of orderSn according to payType. Types 1, 2 and 3 each request the order's pay
 * info with their own callback, and only type 1 also sets payState to 1. Any other value takes the
 * balance path: it needs a pay password and a balance that covers totalMoney, then shows
 * walletLayout for password entry. Without a password the user is sent to UserChangePwdActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayOrderSubmitClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSubmitClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.payType == 1) {
            new Api(this.activity.alipayCallBack, this.activity.mApp).getOrderPayInfoflower(this.activity.payType, this.activity.orderSn);
            this.activity.payState = 1;
        } else if (this.activity.payType == 2) {
            new Api(this.activity.unionPayCallBack, this.activity.mApp).getOrderPayInfoflower(this.activity.payType, this.activity.orderSn);
        } else if (this.activity.payType == 3) {
            new Api(this.activity.balanceCallBack, this.activity.mApp).getOrderPayInfoflower(this.activity.payType, this.activity.orderSn);
        } else if ((this.activity.userInfo.pay_pwd != null) && (this.activity.userInfo.pay_pwd.length() > 0)) {
            // Example: a currency of "20" against a totalMoney of "25.5" gives 20 < 25.5, so the
            // shortfall message shows and the panel stays hidden. Equal amounts pass.
            if (MsStringUtils.str2double(this.activity.userInfo.currency) < MsStringUtils.str2double(this.activity.totalMoney)) {
                this.activity.showMessage("V币余额不足，请选择其他支付方式");
                return;
            }
            this.activity.walletLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.showMessage("您还未设置支付密码");
            Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
