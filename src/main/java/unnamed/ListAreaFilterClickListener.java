/*
 * Toggles the area filter panel of the hotel list. Each tap first deselects both the confirm and
 * cancel buttons. If the panel was open it is hidden and its arrow and text reset to grey;
 * otherwise the area flag is set, the category and price flags are cleared, and selectType opens
 * the area tab's views.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class ListAreaFilterClickListener
  implements android.view.View.OnClickListener
{

  final HotelSearchListActivity activity;

  public ListAreaFilterClickListener(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onClick(View view)
  {
	  activity.cancelButton.setSelected(false);
	  activity.confirmButton.setSelected(false);
    if(activity.hasAreaFilter)
    {
    	activity.hasAreaFilter = false;
    	HotelSearchListActivity.getAreaTab(activity).setVisibility(View.GONE);
    	HotelSearchListActivity.getAreaArrow(activity).setBackgroundResource(com.zj360.app.R.drawable.arrow);
    	HotelSearchListActivity.getAreaText(activity).setTextColor(0xff666666);
        return;
    } else
    {
    	// At most one of the three has* flags is true after this branch, keeping the panels
    	// exclusive.
    	activity.hasAreaFilter = true;
    	activity.hasCategoryFilter = false;
    	activity.hasPriceFilter = false;
    	activity.selectType(HotelSearchListActivity.getAreaTab(activity), HotelSearchListActivity.getAreaArrow(activity), HotelSearchListActivity.getAreaText(activity));
        return;
    }
  }
}
