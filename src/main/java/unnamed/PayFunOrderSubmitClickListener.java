/*
 * Submit handler that dispatches on payType. Types 1, 2 and 3 each request order pay info for
 * orderSn, with walletPayCallBack, alipayCallBack or wechatPayCallBack as the receiver. Any other
 * value takes the balance path: a pay password must be set, then the balance must cover
 * totalMoney, and only then does the password layout appear.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayFunOrderSubmitClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSubmitClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (this.activity.payType == 1) {
      Api api = new Api(this.activity.walletPayCallBack, this.activity.mApp);
      api.getOrderPayInfoenjoy(this.activity.payType, this.activity.orderSn);
      this.activity.payState = 1;
    } else if (this.activity.payType == 2) {
      Api api = new Api(this.activity.alipayCallBack, this.activity.mApp);
      api.getOrderPayInfoenjoy(this.activity.payType, this.activity.orderSn);
    } else if (this.activity.payType == 3) {
      Api api = new Api(this.activity.wechatPayCallBack, this.activity.mApp);
      api.getOrderPayInfoenjoy(this.activity.payType, this.activity.orderSn);
    } else if ((this.activity.userInfo.pay_pwd == null) || (this.activity.userInfo.pay_pwd.length() <= 0)) {
      this.activity.showMessage("您还未设置支付密码");
      Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
      this.activity.startActivity(intent);
    } else if (MsStringUtils.str2double(this.activity.userInfo.currency) < MsStringUtils.str2double(this.activity.totalMoney)) {
      this.activity.showMessage("V币余额不足，请选择其他支付方式");
    } else {
      this.activity.passwordLayout.setVisibility(View.VISIBLE);
    }
  }
}
