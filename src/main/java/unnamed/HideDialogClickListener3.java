/*
 * Hides checkoutLayout, which CheckoutClickListener2 shows for users who are not logged in. The
 * rest of the food-selection screen is left unchanged.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutSelectFoodActivity;

public final class HideDialogClickListener3
  implements View.OnClickListener
{
  final TakeoutSelectFoodActivity activity;
  
  public HideDialogClickListener3(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.checkoutLayout.setVisibility(View.GONE);
  }
}
