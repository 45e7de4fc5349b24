/*
 * Handles the result of pay password validation. On success it requests the order's pay info with
 * the current payMethod and orderSn through successCallBack. On failure it reports the message,
 * re-enables submit and resets the password entry.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayOrderPayResultCallBack extends CallBack
{
  final PayOrderActivity activity;

  public PayOrderPayResultCallBack(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    PayOrderActivity.getSubmitButton(this.activity).setEnabled(true);
    // A message containing "设置" opens the password change screen so a pay password can be set.
    if (paramString.contains("设置"))
    {
      Intent localIntent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
      this.activity.startActivity(localIntent);
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
    // The password field is cleared after every failure, so a retry starts from an empty entry.
    this.activity.passwordEdit.setText("");
  }

  public final void onSuccess(String paramString)
  {
    new Api(this.activity.successCallBack, this.activity.mApp).getOrderPayInfobeauty(this.activity.payMethod, this.activity.orderSn);
    PayOrderActivity.getSubmitButton(this.activity).setEnabled(true);
  }
}
