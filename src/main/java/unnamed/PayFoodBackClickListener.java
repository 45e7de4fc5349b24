/*
 * Click handler that finishes the Activity held in the pay screen's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodBackClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodBackClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.mActivity.finish();
  }
}
