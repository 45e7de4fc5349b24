/*
 * Click handler that hides the password layout and re-enables the submit button, which the
 * password submit listener disables while validation is pending.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderDismissListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderDismissListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.passwordLayout.setVisibility(View.GONE);
    PayOrderActivity.getSubmitButton(this.activity).setEnabled(true);
  }
}
