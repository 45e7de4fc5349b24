/*
 * Toggles the sort tab and picks which of two list orders to load. Closing the tab hides it,
 * selects confirmButton and sets page to 4. Opening it shows it in orange, clears the other filter
 * flags, selects cancelButton and sets page to 5.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListSortFilterClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListSortFilterClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
    if(activity.hasPriceFilter)
    {
    	activity.hasPriceFilter = false;
    	HotelSearchListActivity.getSortTab(activity).setVisibility(View.GONE);
    	activity.cancelButton.setSelected(false);
    	activity.confirmButton.setSelected(true);
    	HotelSearchListActivity.getSortText(activity).setTextColor(0xff666666);
    	activity.page = 4;
    } else
    {
    	activity.hasPriceFilter = true;
    	HotelSearchListActivity.getSortTab(activity).setVisibility(View.VISIBLE);
    	HotelSearchListActivity.getSortText(activity).setTextColor(0xffff9900);
    	activity.hasAreaFilter = false;
    	activity.hasCategoryFilter = false;
    	activity.confirmButton.setSelected(false);
    	activity.cancelButton.setSelected(true);
    	activity.page = 5;
    }
    // Both branches reach this call, so each tap reloads the list. For example, a first tap with
    // the flag false loads page 5.
    activity.adapter.refresh(activity.sortType, activity.cityId, activity.page);
  }
}
