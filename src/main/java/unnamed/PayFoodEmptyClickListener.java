/*
 * Click handler with an empty body; registering it still makes the view clickable, so taps reach
 * it and change nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodEmptyClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodEmptyClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  // Intentionally does nothing
  @Override
  public final void onClick(View v) {
  }

}
