/*
 * Click handler for the pay button that branches on the activity's payMethod. Methods 1, 2 and 3
 * each request the order's pay info with their own callback, and any other value goes to balance
 * payment. Balance payment first needs a pay password and enough currency, then opens the password
 * layout, whose submit listener does the validation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayOrderSubmitListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSubmitListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    if (this.activity.payMethod == 1)
    {
      new Api(this.activity.alipayCallBack, this.activity.mApp).getOrderPayInfobeauty(this.activity.payMethod, this.activity.orderSn);
      // Only method 1 sets payStatus to 1.
      this.activity.payStatus = 1;
      return;
    }
    if (this.activity.payMethod == 2)
    {
      new Api(this.activity.unionPayCallBack, this.activity.mApp).getOrderPayInfobeauty(this.activity.payMethod, this.activity.orderSn);
      return;
    }
    if (this.activity.payMethod == 3)
    {
      new Api(this.activity.weChatCallBack, this.activity.mApp).getOrderPayInfobeauty(this.activity.payMethod, this.activity.orderSn);
      return;
    }
    // When no pay password is set, the user is sent to the password change screen instead of the
    // password layout.
    if ((this.activity.userResponse.pay_pwd == null) || (this.activity.userResponse.pay_pwd.length() <= 0))
    {
      this.activity.showMessage("您还未设置支付密码");
      Intent localIntent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
      this.activity.startActivity(localIntent);
      return;
    }
    // Both amounts go through str2double. For example, a balance of "50" against a total of "80"
    // fails here and shows the insufficient-balance message.
    if (MsStringUtils.str2double(this.activity.userResponse.currency) < MsStringUtils.str2double(this.activity.totalMoney))
    {
      this.activity.showMessage("V币余额不足，请选择其他支付方式");
      return;
    }
    this.activity.passwordLayout.setVisibility(View.VISIBLE);
  }
}
