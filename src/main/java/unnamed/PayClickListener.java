/*
 * Starts payment on PayOrderActivity according to payType: types 1, 2 and 3 each ask the server
 * for order pay info through Api, each with its own callback on the activity, while any other type
 * is a wallet payment checked locally before the password panel opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent;
    // Type 1 also sets payState to 1, and its reply goes to orderCallBack.
    if (activity.payType == 1) {
      Api api = new Api(activity.orderCallBack, activity.mApp);
      api.getOrderPayInfoktv(activity.payType, activity.orderSn);
      activity.payState = 1;
    }
    else if (activity.payType == 2) {
      Api api = new Api(activity.couponCallBack, activity.mApp);
      api.getOrderPayInfoktv(activity.payType, activity.orderSn);
    }
    else if (activity.payType == 3) {
      Api api = new Api(activity.balanceCallBack, activity.mApp);
      api.getOrderPayInfoktv(activity.payType, activity.orderSn);
    } else if ((activity.userResponse.pay_pwd == null) || (activity.userResponse.pay_pwd.length() <= 0)) {
      activity.showMessage("您还未设置支付密码");
      intent = new Intent(activity.mContext, UserChangePwdActivity.class);
      activity.startActivity(intent);
    } else if (MsStringUtils.str2double(activity.userResponse.currency) < MsStringUtils.str2double(activity.totalMoney)) {
      activity.showMessage("V币余额不足，请选择其他支付方式");
    } else {
      // The panel opened here is submitted by ValidatePayPwdClickListener3 and closed by
      // HidePayDialogClickListener.
      activity.passwordLayout.setVisibility(View.VISIBLE);
    }
  }
}
