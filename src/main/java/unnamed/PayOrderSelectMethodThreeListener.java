/*
 * Click handler that selects pay method 3: it highlights the method-three alt button with the
 * total view and sets payMethod to 3, so submitting requests pay info through weChatCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderSelectMethodThreeListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderSelectMethodThreeListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectPay(PayOrderActivity.getMethodThreeAltButton(this.activity), PayOrderActivity.getTotalView(this.activity));
    this.activity.payMethod = 3;
  }
}
