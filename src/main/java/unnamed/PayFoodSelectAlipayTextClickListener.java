/*
 * A second click target for the Alipay choice that does the same as
 * PayFoodSelectAlipayClickListener: it calls selectPay with the Alipay button and amount text and
 * sets payType to 2.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodSelectAlipayTextClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodSelectAlipayTextClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 选择支付宝支付
    activity.selectPay(PayFoodOrderActivity.getAlipayButton(activity), PayFoodOrderActivity.getAmountText(activity));
    activity.payType = 2;
  }
}
