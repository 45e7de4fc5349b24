/*
 * Click listener that calls finish on the activity held in PayFunOrderActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderCloseClickListener implements View.OnClickListener {
  final PayFunOrderActivity activity;

  public PayFunOrderCloseClickListener(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.mActivity.finish();
  }
}
