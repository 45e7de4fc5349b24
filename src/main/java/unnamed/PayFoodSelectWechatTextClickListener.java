/*
 * A second click target for the WeChat choice that mirrors PayFoodSelectWechatClickListener: it
 * calls selectPay with the WeChat button and balance text and sets payType to 1 for the
 * orderCallBack request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectWechatTextClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectWechatTextClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 选择微信支付
    activity.selectPay(PayFoodOrderActivity.getWechatButton(activity), PayFoodOrderActivity.getBalanceText(activity));
    activity.payType = 1;
  }
}
