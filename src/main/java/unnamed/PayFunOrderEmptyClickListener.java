/*
 * Click listener with an empty onClick, so a view it is set on takes taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderEmptyClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderEmptyClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
  }
}
