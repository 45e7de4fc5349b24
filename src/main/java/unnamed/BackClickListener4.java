/*
 * Closes the takeout screen on click by finishing the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutActivity;

public final class BackClickListener4
  implements View.OnClickListener
{
  final TakeoutActivity activity;
  
  public BackClickListener4(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.mActivity.finish();
  }
}
