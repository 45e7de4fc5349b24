/*
 * Click handler that makes the pay screen's overlayLayout visible and changes no other state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.PayFoodOrderActivity;

public final class PayFoodShowPanelClickListener implements View.OnClickListener {
  final PayFoodOrderActivity activity;

  public PayFoodShowPanelClickListener(PayFoodOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.overlayLayout.setVisibility(View.VISIBLE);
  }
}
