/*
 * Click handler with an empty body; attaching it makes a view clickable while a click changes
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutSelectFoodActivity;

public final class NoOpClickListener3
  implements View.OnClickListener
{
  final TakeoutSelectFoodActivity activity;
  
  public NoOpClickListener3(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {}
}
