/*
 * Submits payment for PayOrder4Activity once an order exists. It copies orderPoint.order_sn into
 * orderSn and then dispatches on payType: 2, 3 and 4 call getOrderPayInfoPoint, each with its own
 * callback. Any other value, such as 1 from the mode 1 listeners, runs local checks on userInfo
 * before showing paymentLayout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder4Activity;
import com.zj360.app.user.UserChangePwdActivity;

public final class SubmitPayClickListener2 implements View.OnClickListener {

    final PayOrder4Activity activity;

    public SubmitPayClickListener2(final PayOrder4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // All three conditions must hold. A payPrice of zero or less, a null orderPoint or a null
        // order_sn makes the click do nothing, with no message shown.
        if ((MsStringUtils.str2double(this.activity.payPrice) > 0.0D)
                && (this.activity.orderPoint != null) && (this.activity.orderPoint.order_sn != null)) {
            this.activity.orderSn = this.activity.orderPoint.order_sn;
            // payTypes 2, 3 and 4 request pay info through balanceCallBack, wechatCallBack and
            // alipayCallBack. Only 2 sets payState to 1.
            if (this.activity.payType == 2) {
                new Api(this.activity.balanceCallBack, this.activity.mApp).getOrderPayInfoPoint(
                        this.activity.orderSn, this.activity.payType);
                this.activity.payState = 1;
            } else if (this.activity.payType == 3) {
                new Api(this.activity.wechatCallBack, this.activity.mApp).getOrderPayInfoPoint(
                        this.activity.orderSn, this.activity.payType);
            } else if (this.activity.payType == 4) {
                new Api(this.activity.alipayCallBack, this.activity.mApp).getOrderPayInfoPoint(
                        this.activity.orderSn, this.activity.payType);
            } else {
                // A missing or empty pay_pwd sends the user to UserChangePwdActivity and returns
                // before the balance check.
                if ((this.activity.userInfo.pay_pwd == null) || (this.activity.userInfo.pay_pwd.length() <= 0)) {
                    this.activity.showMessage("您还未设置支付密码");
                    final Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
                    this.activity.startActivity(intent);
                    return;
                }
                // Example: if currency parses to 30 and payPrice to 45, the message is shown and
                // the method returns. 45 against 45 passes.
                if (MsStringUtils.str2double(this.activity.userInfo.currency) < MsStringUtils
                        .str2double(this.activity.payPrice + "")) {
                    this.activity.showMessage("V币余额不足，请选择其他支付方式");
                    return;
                }
                // enough balance: show the pay password input
                this.activity.paymentLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
