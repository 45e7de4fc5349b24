/*
 * onClick does nothing, so a view that uses this listener takes the tap without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelDescActivity;

public final class DescBlankClickListener
  implements android.view.View.OnClickListener
{

  final HotelDescActivity activity;

  public DescBlankClickListener(HotelDescActivity hoteldescactivity)
  {
	  activity = hoteldescactivity;
  }

  public final void onClick(View view)
  {
  }
}
