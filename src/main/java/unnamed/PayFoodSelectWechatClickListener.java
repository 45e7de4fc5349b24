/*
 * Chooses WeChat payment: selectPay gets the WeChat button with the balance text, and a payType of
 * 1 makes PayFoodSubmitClickListener use orderCallBack and set payStatus to 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectWechatClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectWechatClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 选择微信支付
    activity.selectPay(PayFoodOrderActivity.getWechatButton(activity), PayFoodOrderActivity.getBalanceText(activity));
    activity.payType = 1;
  }
}
