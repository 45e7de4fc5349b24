/*
 * Selects the second date tab, mirroring FirstTabClickListener. The arrow backgrounds are swapped
 * the other way, dateIndex becomes 2, and the utensils check box is shown; the first tab hides it
 * again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutActivity;

public final class SecondTabClickListener
  implements View.OnClickListener
{
  final TakeoutActivity activity;
  
  public SecondTabClickListener(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    TakeoutActivity.getNextDayArrow(this.activity).setBackgroundResource(2130837869);
    TakeoutActivity.getPrevDayArrow(this.activity).setBackgroundResource(2130837868);
    this.activity.dateIndex = 2;
    TakeoutActivity.getUtensilsCheckBox(this.activity).setVisibility(View.VISIBLE);
  }
}
