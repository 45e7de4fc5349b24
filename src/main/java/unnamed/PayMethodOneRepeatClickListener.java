/*
 * Sets payType to 1 after selectPay gets the views from the static getters getAlipayButton and
 * getDiscountView, so the next PayClickListener click requests pay info through orderCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodOneRepeatClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodOneRepeatClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getAlipayButton(activity), PayOrderActivity.getDiscountView(activity));
    activity.payType = 1;
  }
}
