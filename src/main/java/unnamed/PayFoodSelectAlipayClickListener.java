/*
 * Marks Alipay as the chosen payment: selectPay gets the Alipay button and the amount text, then
 * payType becomes 2, which PayFoodSubmitClickListener routes to payCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectAlipayClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectAlipayClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 选择支付宝支付
    activity.selectPay(PayFoodOrderActivity.getAlipayButton(activity), PayFoodOrderActivity.getAmountText(activity));
    activity.payType = 2;
  }
}
