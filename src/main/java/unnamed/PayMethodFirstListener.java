/*
 * Selects the first pay button on PayActivity and clears the other two. It leaves the third amount
 * text visible and sets payType to 1 for PayConfirmListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.PayActivity;

public final class PayMethodFirstListener
  implements View.OnClickListener
{
  final PayActivity activity;

  public PayMethodFirstListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The block runs only when the first button is not yet selected, so repeated clicks do
    // nothing.
    if (!PayActivity.getFirstPayButton(this.activity).isSelected())
    {
      PayActivity.getFirstPayButton(this.activity).setSelected(true);
      PayActivity.getSecondPayButton(this.activity).setSelected(false);
      PayActivity.getThirdPayButton(this.activity).setSelected(false);
      // Exactly one amount text stays shown.
      PayActivity.getSecondAmountText(this.activity).setVisibility(View.GONE);
      // For payType 1 the third amount text is the one shown; the first amount text belongs to
      // payType 3.
      PayActivity.getThirdAmountText(this.activity).setVisibility(View.VISIBLE);
      PayActivity.getFirstAmountText(this.activity).setVisibility(View.GONE);
      this.activity.payType = 1;
    }
  }
}
