/*
 * Handles the result of the pay password check. On success it requests the order pay info again,
 * through getOrderPayInfotake for takeout orders or getOrderPayInfo otherwise, and the reply goes
 * to refreshCallBack. On failure it shows the reason, opens the password setup screen when the
 * reason mentions 设置, and clears the input. Both paths re-enable the wallet button.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayFoodPwdValidateCallBack extends CallBack {
  final PayFoodOrderActivity activity;

  public PayFoodPwdValidateCallBack(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    Api api;
    if (this.activity.takeoutMode == 1) {
      api = new Api(this.activity.refreshCallBack, activity.mApp);
      // A takeoutMode of 1 picks the takeout endpoint; any other value uses the regular one.
      api.getOrderPayInfotake(this.activity.payType, this.activity.orderSn);
    } else {
      api = new Api(this.activity.refreshCallBack, activity.mApp);
      api.getOrderPayInfo(this.activity.payType, this.activity.orderSn);
    }
    PayFoodOrderActivity.getWalletButton(activity).setEnabled(true);
  }

  @Override
  public final void onFailure(String reason) {
    super.onFailure(reason);
    PayFoodOrderActivity.getWalletButton(activity).setEnabled(true);
    this.activity.showMessage(reason);
    // The reason is matched against 设置 (set), so a message saying no pay password has been set
    // sends the user to UserChangePwdActivity.
    if (reason.contains("设置")) {
      Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
      this.activity.startActivity(intent);
    }
    ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    // Clearing the typed password means the next attempt starts from an empty field.
    this.activity.inputEdit.setText("");
  }
}
