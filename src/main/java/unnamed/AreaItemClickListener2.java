/*
 * Handles a tap on one entry of the area list: the entry's id becomes the list activity's
 * sortType, the hotel list reloads, and the area panel closes with the entry's name as its label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class AreaItemClickListener2
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;
  private final ArrayList list;
private final int position;
  public AreaItemClickListener2(HotelSearchListActivity hotelsearchlistactivity, ArrayList arraylist, int i)
  {
	  activity = hotelsearchlistactivity;
	  list = arraylist;
	  position = i;
  }

  /**
   * The list and position are fixed when the listener is built, so the entry read here is the one
   * that row showed. For example, row 0 from AreaListCallBack5 sets sortType to 0 and the label to
   * "全部地区".
   */
  public final void onClick(View view)
  {
	  activity.sortType = ((AreaType)list.get(position)).id;
	  activity.adapter.refresh(activity.sortType, activity.cityId, activity.page);
	  activity.hasAreaFilter = false;
	  HotelSearchListActivity.getAreaTab(activity).setVisibility(View.GONE);
	  HotelSearchListActivity.getAreaArrow(activity).setBackgroundResource(com.zj360.app.R.drawable.arrow);
	  HotelSearchListActivity.getAreaText(activity).setTextColor(0xff666666);
	  HotelSearchListActivity.getAreaText(activity).setText(((AreaType)list.get(position)).name);
  }
}
