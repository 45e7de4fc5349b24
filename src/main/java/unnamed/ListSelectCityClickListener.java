/*
 * Opens SelectCity from the hotel list screen, passing the integer extras "first" as 2 and "type"
 * as 1, which SelectCity reads.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListSelectCityClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListSelectCityClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
    // An explicit intent on mActivity is used, so no intent filter is involved.
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, SelectCity.class);
    intent.putExtra("first", 2);
    intent.putExtra("type", 1);
    activity.mActivity.startActivity(intent);
  }
}
