/*
 * Selects the first date tab by swapping the two arrow backgrounds, setting dateIndex to 1 and
 * hiding the utensils check box. SecondTabClickListener does the mirror image with dateIndex 2 and
 * the box shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutActivity;

public final class FirstTabClickListener
  implements View.OnClickListener
{
  final TakeoutActivity activity;
  
  public FirstTabClickListener(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    TakeoutActivity.getPrevDayArrow(this.activity).setBackgroundResource(2130837869);
    TakeoutActivity.getNextDayArrow(this.activity).setBackgroundResource(2130837868);
    this.activity.dateIndex = 1;
    TakeoutActivity.getUtensilsCheckBox(this.activity).setVisibility(View.GONE);
  }
}
