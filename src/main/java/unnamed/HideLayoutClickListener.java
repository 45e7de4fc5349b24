/*
 * Click handler for PayOrder4Activity. It hides paymentLayout, the panel that
 * SubmitPayClickListener2 shows once the password and balance checks pass.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class HideLayoutClickListener implements View.OnClickListener
{
  final PayOrder4Activity activity;

  public HideLayoutClickListener(final PayOrder4Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view)
  {
    // The first pay button, which ValidatePayPwdListener disables, is enabled
    // again.
    this.activity.paymentLayout.setVisibility(View.GONE);
    PayOrder4Activity.getFirstPayButton(this.activity).setEnabled(true);
  }
}
