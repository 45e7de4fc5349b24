/*
 * onClick has no body, so a view using this listener takes the tap without changing any state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListIdleClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListIdleClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
  }
}
