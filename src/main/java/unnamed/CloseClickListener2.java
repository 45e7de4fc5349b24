/*
 * Finishes the food-selection screen's mActivity on click, closing it without passing anything
 * back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutSelectFoodActivity;

public final class CloseClickListener2
  implements View.OnClickListener
{
  final TakeoutSelectFoodActivity activity;
  
  public CloseClickListener2(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.mActivity.finish();
  }
}
