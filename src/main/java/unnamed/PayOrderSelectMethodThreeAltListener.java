/*
 * Click handler that selects pay method 3. It highlights the method-three alt button together with
 * the total view, then sets payMethod to 3, which the submit listener sends through
 * weChatCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodThreeAltListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodThreeAltListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(PayOrderActivity.getMethodThreeAltButton(this.activity), PayOrderActivity.getTotalView(this.activity));
    this.activity.payMethod = 3;
  }
}
