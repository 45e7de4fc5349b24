/*
 * Selects the second pay button on PayActivity and clears the first and third. It shows the second
 * amount text and sets payType to 2, which PayConfirmListener sends with refundCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.PayActivity;

public final class PayMethodSecondListener
  implements View.OnClickListener
{
  final PayActivity activity;

  public PayMethodSecondListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The block runs only when the second button is not yet selected, so repeated clicks leave the
    // state as it is.
    if (!PayActivity.getSecondPayButton(this.activity).isSelected())
    {
      PayActivity.getSecondPayButton(this.activity).setSelected(true);
      PayActivity.getFirstPayButton(this.activity).setSelected(false);
      PayActivity.getThirdPayButton(this.activity).setSelected(false);
      // Only the second amount text stays shown.
      PayActivity.getSecondAmountText(this.activity).setVisibility(View.VISIBLE);
      PayActivity.getThirdAmountText(this.activity).setVisibility(View.GONE);
      PayActivity.getFirstAmountText(this.activity).setVisibility(View.GONE);
      this.activity.payType = 2;
    }
  }
}
