/*
 * Handles a tap on one entry of the category list: its id is stored in priceSortType and also
 * copied into page, the list reloads with sortType, cityId and that page value, and the category
 * panel closes showing the entry's name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

public final class CategoryItemClickListener3
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;
private final ArrayList list;
private final int position;

  public CategoryItemClickListener3(HotelSearchListActivity hotelsearchlistactivity, ArrayList arraylist, int i)
  {
	  activity = hotelsearchlistactivity;
	  list = arraylist;
	  position = i;
  }

  public final void onClick(View view)
  {
	  activity.priceSortType = ((CategoryType)list.get(position)).id;
    (new StringBuilder()).append(activity.priceSortType).toString();
    // page is the third refresh argument, so the category id reaches the adapter through it. For
    // example, picking the id 0 entry that CategoryListCallBack2 adds first passes 0.
    activity.page = activity.priceSortType;
    activity.adapter.refresh(activity.sortType, activity.cityId, activity.page);
    activity.hasCategoryFilter = false;
    HotelSearchListActivity.getPriceTab(activity).setVisibility(View.GONE);
    HotelSearchListActivity.getPriceArrow(activity).setBackgroundResource(com.zj360.app.R.drawable.arrow);
    HotelSearchListActivity.getPriceText(activity).setTextColor(0xff666666);
    HotelSearchListActivity.getPriceText(activity).setText(((CategoryType)list.get(position)).name);
  }
}
