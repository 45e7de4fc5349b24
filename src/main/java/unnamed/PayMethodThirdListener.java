/*
 * Selects the third pay button on PayActivity and clears the other two. It shows only the first
 * amount text and sets payType to 3, which PayConfirmListener sends with queryCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.PayActivity;

public final class PayMethodThirdListener
  implements View.OnClickListener
{
  final PayActivity activity;

  public PayMethodThirdListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The block runs only when the third button is not yet selected, so repeated clicks do
    // nothing.
    if (!PayActivity.getThirdPayButton(this.activity).isSelected())
    {
      PayActivity.getThirdPayButton(this.activity).setSelected(true);
      PayActivity.getFirstPayButton(this.activity).setSelected(false);
      PayActivity.getSecondPayButton(this.activity).setSelected(false);
      // One amount text stays shown.
      PayActivity.getSecondAmountText(this.activity).setVisibility(View.GONE);
      // For payType 3 the first amount text is the one shown, not the third.
      PayActivity.getThirdAmountText(this.activity).setVisibility(View.GONE);
      PayActivity.getFirstAmountText(this.activity).setVisibility(View.VISIBLE);
      this.activity.payType = 3;
    }
  }
}
