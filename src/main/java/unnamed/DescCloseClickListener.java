/*
 * Closes the hotel detail screen by finishing HotelDescActivity, so the back stack returns to the
 * screen below it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelDescActivity;

public final class DescCloseClickListener
  implements android.view.View.OnClickListener
{

  final HotelDescActivity activity;

  public DescCloseClickListener(HotelDescActivity hoteldescactivity)
  {
	  activity = hoteldescactivity;
  }

  public final void onClick(View view)
  {
	  activity.finish();
  }
}
