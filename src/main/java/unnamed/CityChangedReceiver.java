/*
 * Reacts to a "tehui_city" broadcast by switching the list activity to the city named in its
 * extras. It then reloads the hotel list, asks the API for that city's areas through areaCallBack
 * (handled by AreaListCallBack5), and closes the area, price and sort panels.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.HotelSearchListActivity;

public final class CityChangedReceiver extends BroadcastReceiver
{

  final HotelSearchListActivity activity;

  public CityChangedReceiver(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public final void onReceive(Context context, Intent intent)
  {
    // Any other action is ignored, so this receiver can share a filter with other actions without
    // side effects.
    if(intent.getAction().equals("tehui_city"))
    {
    	// Both extras are read with no default, so a missing extra stores null.
    	activity.cityId = intent.getStringExtra("tehui_city_id");
    	activity.cityName = intent.getStringExtra("tehui_city_name");
    	HotelSearchListActivity.getCityText(activity).setText((new StringBuilder("当前城市：")).append(activity.cityName).toString());
    	// The old city's area filter is dropped; the list reloads for the new city in the current order.
    	activity.sortType = 0;
    	activity.adapter.refresh(activity.sortType, activity.cityId, activity.page);
        (new Api(activity.areaCallBack, activity.mApp)).get_area(Integer.valueOf(activity.cityId));
        // The area tab returns to its "区域" label, and the next areas reply refills its list.
        activity.hasAreaFilter = false;
        HotelSearchListActivity.getAreaTab(activity).setVisibility(View.GONE);
        HotelSearchListActivity.getAreaArrow(activity).setBackgroundResource(com.zj360.app.R.drawable.arrow);
        HotelSearchListActivity.getAreaText(activity).setTextColor(0xff666666);
        HotelSearchListActivity.getAreaText(activity).setText("区域");
        activity.hasCategoryFilter = false;
        HotelSearchListActivity.getPriceTab(activity).setVisibility(View.GONE);
        HotelSearchListActivity.getPriceArrow(activity).setBackgroundResource(com.zj360.app.R.drawable.arrow);
        HotelSearchListActivity.getPriceText(activity).setTextColor(0xff666666);
        // Clearing all three has* flags means the next tap on any filter tab opens it rather than
        // closing it.
        activity.hasPriceFilter = false;
        HotelSearchListActivity.getSortTab(activity).setVisibility(View.GONE);
        activity.confirmButton.setSelected(false);
        activity.cancelButton.setSelected(false);
        HotelSearchListActivity.getSortText(activity).setTextColor(0xff666666);
        return;
    } else
    {
        return;
    }
  }
}
