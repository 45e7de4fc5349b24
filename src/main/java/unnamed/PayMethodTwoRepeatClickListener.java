/*
 * Sets payType to 2 after selectPay gets the views from the static getters getWechatButton and
 * getAmountView, so the next PayClickListener click requests pay info through couponCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodTwoRepeatClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodTwoRepeatClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getWechatButton(activity), PayOrderActivity.getAmountView(activity));
    activity.payType = 2;
  }
}
