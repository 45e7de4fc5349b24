/*
 * Hides the takeout screen's AddressLayout on click. TimeSelectClickListener hides the same layout
 * after a time is chosen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutActivity;

public final class HideTimeClickListener
  implements View.OnClickListener
{
  final TakeoutActivity activity;
  
  public HideTimeClickListener(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    TakeoutActivity.getAddressLayout(this.activity).setVisibility(View.GONE);
  }
}
