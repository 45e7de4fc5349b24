/*
 * Sets payType to 3 after selectPay gets the views from the static getters getUnionButton and
 * getTotalView, so the next PayClickListener click requests pay info through balanceCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodThreeRepeatClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodThreeRepeatClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getUnionButton(activity), PayOrderActivity.getTotalView(activity));
    activity.payType = 3;
  }
}
