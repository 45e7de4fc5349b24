/*
 * Opens HotelsSearchActivity from the hoteltehui package, which is not the one in the hotel
 * package, from the list screen. It passes no extras, so the search starts from its own defaults.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class ListToSearchClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListToSearchClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, HotelsSearchActivity.class);
    activity.mActivity.startActivity(intent);
  }
}
