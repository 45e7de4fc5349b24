/*
 * Selects pay type 3 by passing the third pay button and price text to selectPay. Submit then
 * routes the pay-info request to wechatPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderSelectTypeThreeClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSelectTypeThreeClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.selectPay(PayFunOrderActivity.getThirdPayButton(this.activity), PayFunOrderActivity.getThirdPriceText(this.activity));
    this.activity.payType = 3;
  }
}
