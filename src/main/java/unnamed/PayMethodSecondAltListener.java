/*
 * Makes the second pay button a radio-style choice on PayActivity. The other buttons are cleared,
 * only the second amount text stays visible, and payType becomes 2, which PayConfirmListener
 * routes to refundCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.PayActivity;

public final class PayMethodSecondAltListener
  implements View.OnClickListener
{
  final PayActivity activity;

  public PayMethodSecondAltListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // A click on a button that is already selected changes nothing.
    if (!PayActivity.getSecondPayButton(this.activity).isSelected())
    {
      PayActivity.getSecondPayButton(this.activity).setSelected(true);
      PayActivity.getFirstPayButton(this.activity).setSelected(false);
      PayActivity.getThirdPayButton(this.activity).setSelected(false);
      PayActivity.getSecondAmountText(this.activity).setVisibility(View.VISIBLE);
      PayActivity.getThirdAmountText(this.activity).setVisibility(View.GONE);
      PayActivity.getFirstAmountText(this.activity).setVisibility(View.GONE);
      this.activity.payType = 2;
    }
  }
}
