/*
 * Leaves the hotel list by finishing HotelSearchListActivity, which returns to the previous screen
 * in the back stack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListCloseClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListCloseClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
	  activity.finish();
  }
}
