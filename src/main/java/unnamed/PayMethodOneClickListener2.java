/*
 * Selects payment type 1 by passing the getAlipayButton button and getDiscountView view to
 * selectPay; PayClickListener then requests pay info with orderCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodOneClickListener2 implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodOneClickListener2(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getAlipayButton(activity), PayOrderActivity.getDiscountView(activity));
    activity.payType = 1;
  }
}
