/*
 * Selects pay type 3 by passing the third pay button and price text to selectPay. On submit, this
 * type requests pay info with wechatPayCallBack as the receiver.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderSelectTypeThreeAltClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderSelectTypeThreeAltClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.selectPay(PayFunOrderActivity.getThirdPayButton(this.activity), PayFunOrderActivity.getThirdPriceText(this.activity));
    this.activity.payType = 3;
  }
}
