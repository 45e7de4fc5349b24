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
    // Same effect as PayOrderSelectMethodThreeListener: highlights option three and sets payType 3
    // for the submit listener.
    this.activity.selectPay(PayOrderActivity.getMethodThreeIcon(this.activity), PayOrderActivity.getMethodThreeLabel(this.activity));
    this.activity.payType = 3;
  }
}
