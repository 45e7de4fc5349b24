/*
 * Carries out the pay screen's submit, branching first on takeoutMode and then on payType. Types
 * 1, 2 and 3 ask the server for the order's pay info, through getOrderPayInfotake for takeout
 * orders (takeoutMode 1) or getOrderPayInfo otherwise, and each type sends the reply to a
 * different callback. Any other payType takes the V-coin balance path, which checks the stored
 * balance and opens the password panel without calling the server.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayFoodSubmitClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSubmitClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Select pay type and get the payinfo
    if (this.activity.takeoutMode == 1) {
      if (this.activity.payType == 1) {
        final Api api = new Api(this.activity.orderCallBack, activity.mApp);
        api.getOrderPayInfotake(this.activity.payType, this.activity.orderSn);
        // payStatus becomes 1 here; PayFoodPayResultReceiver later sets it to 2 or 3 when the
        // WeChat result broadcast arrives.
        this.activity.payStatus = 1;
      } else if (this.activity.payType == 2) {
        final Api api = new Api(this.activity.payCallBack, activity.mApp);
        api.getOrderPayInfotake(this.activity.payType, this.activity.orderSn);
      } else if (this.activity.payType == 3) {
        final Api api = new Api(this.activity.walletCallBack, activity.mApp);
        api.getOrderPayInfotake(this.activity.payType, this.activity.orderSn);
      } else {
        // 如果用户未设置过w币密码，跳到设置密码页面
        if (this.activity.userResponse.pay_pwd != null && this.activity.userResponse.pay_pwd.length() > 0) {
          // Both amounts are strings parsed with str2double before they are compared, so a balance
          // of "20.5" against a total of "30" shows the low-balance message, while equal amounts
          // open the panel.
          if (MsStringUtils.str2double(this.activity.userResponse.currency) < MsStringUtils
              .str2double(this.activity.totalMoney)) {
            this.activity.showMessage("V币余额不足，请选择其他支付方式");
          } else {
            this.activity.inputLayout.setVisibility(View.VISIBLE);
          }
        } else {
          this.activity.showMessage("您还未设置支付密码");
          Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
          this.activity.startActivity(intent);
        }
      }
    } else {
      if (this.activity.payType == 1) {
        final Api api = new Api(this.activity.orderCallBack, activity.mApp);
        api.getOrderPayInfo(this.activity.payType, this.activity.orderSn);
        this.activity.payStatus = 1;
      } else if (this.activity.payType == 2) {
        final Api api = new Api(this.activity.payCallBack, activity.mApp);
        api.getOrderPayInfo(this.activity.payType, this.activity.orderSn);
      } else if (this.activity.payType == 3) {
        final Api api = new Api(this.activity.walletCallBack, activity.mApp);
        api.getOrderPayInfo(this.activity.payType, this.activity.orderSn);
      } else {
        if (MsStringUtils.str2double(this.activity.userResponse.currency) < MsStringUtils
            .str2double(this.activity.totalMoney)) {
          this.activity.showMessage("V币余额不足，请选择其他支付方式");
        } else {
          this.activity.inputLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
