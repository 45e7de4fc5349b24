/*
 * Result handler for pay-password validation. On success it requests order pay info for the
 * current payType and orderSn, with cardPayCallBack as the receiver, and re-enables submit.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayFunOrderPwdCallBack extends CallBack {
  final PayFunOrderActivity activity;

  public PayFunOrderPwdCallBack(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
	  Api api = new Api(this.activity.cardPayCallBack, this.activity.mApp);
	    api.getOrderPayInfoenjoy(this.activity.payType, this.activity.orderSn);
    PayFunOrderActivity.getSubmitButton(this.activity).setEnabled(true);
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
    // Submit is re-enabled first, so the user can retry whichever branch below runs.
    PayFunOrderActivity.getSubmitButton(this.activity).setEnabled(true);
    this.activity.showMessage(message);
    // The server asks for a pay password to be set first
    if (message.contains("设置")) {
      Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
      this.activity.startActivity(intent);
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
    // Clearing the field makes the user retype the password before the next confirm.
    this.activity.passwordEdit.setText("");
  }
}
