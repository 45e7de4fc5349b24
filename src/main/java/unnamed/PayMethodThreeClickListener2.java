/*
 * Selects payment type 3 by passing the getUnionButton button and getTotalView view to selectPay;
 * PayClickListener then requests pay info with balanceCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodThreeClickListener2 implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodThreeClickListener2(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getUnionButton(activity), PayOrderActivity.getTotalView(activity));
    activity.payType = 3;
  }
}
