/*
 * onClick is empty, so clicks on a view using this listener are consumed and nothing changes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListPassiveClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListPassiveClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
  }
}
