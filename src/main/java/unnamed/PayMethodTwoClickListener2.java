/*
 * Selects payment type 2 by passing the getWechatButton button and getAmountView view to
 * selectPay; PayClickListener then requests pay info with couponCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class PayMethodTwoClickListener2 implements View.OnClickListener {
  final PayOrderActivity activity;

  public PayMethodTwoClickListener2(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getWechatButton(activity), PayOrderActivity.getAmountView(activity));
    activity.payType = 2;
  }
}
