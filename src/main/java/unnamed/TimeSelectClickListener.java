/*
 * Sets the takeout time text to the entry at index in times, then hides AddressLayout, the same
 * layout HideTimeClickListener hides. Each listener is bound to one index at construction.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutActivity;

import java.util.ArrayList;

public final class TimeSelectClickListener
  implements View.OnClickListener
{
  final TakeoutActivity activity;
  private final ArrayList times;
  private final int index;
  
  public TimeSelectClickListener(TakeoutActivity activity, ArrayList times, int index)
  {
    this.activity = activity;
    this.times = times;
    this.index = index;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The entry must be a String or another CharSequence, or the cast throws ClassCastException.
    this.activity.textTime.setText((CharSequence)this.times.get(this.index));
    TakeoutActivity.getAddressLayout(this.activity).setVisibility(View.GONE);
  }
}
