/*
 * Toggles the category panel, which uses the price tab, arrow and text views. Each tap deselects
 * the confirm and cancel buttons first. An open panel is hidden and greyed. A closed one sets
 * hasCategoryFilter, clears the area and price flags, and is opened through selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListFirstFilterClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListFirstFilterClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
	  activity.cancelButton.setSelected(false);
	  activity.confirmButton.setSelected(false);
    if(activity.hasCategoryFilter)
    {
    	activity.hasCategoryFilter = false;
    	HotelSearchListActivity.getPriceTab(activity).setVisibility(View.GONE);
    	HotelSearchListActivity.getPriceArrow(activity).setBackgroundResource(com.zj360.app.R.drawable.arrow);
    	HotelSearchListActivity.getPriceText(activity).setTextColor(0xff666666);
        return;
    } else
    {
    	// Clearing the other two flags ensures their next tap reads them as closed and opens them.
    	activity.hasCategoryFilter = true;
    	activity.hasAreaFilter = false;
    	activity.hasPriceFilter = false;
    	activity.selectType(HotelSearchListActivity.getPriceTab(activity), HotelSearchListActivity.getPriceArrow(activity), HotelSearchListActivity.getPriceText(activity));
        return;
    }
  }
}
