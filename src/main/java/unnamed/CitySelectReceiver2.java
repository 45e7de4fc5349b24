/*
 * Broadcast receiver that reloads the food list screen's city state when a city has been chosen.
 * It reads the new city id and name from the app preferences and updates the city label. It then
 * requests the area list for that city through Api, with the activity's areaCallBack receiving the
 * reply. Finally it clears the three open flags, hides the three tab panels and resets their icons
 * and text colors.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.FoodListActivity;

public final class CitySelectReceiver2 extends BroadcastReceiver {
    final FoodListActivity activity;
    
    public CitySelectReceiver2(
        FoodListActivity activity
    ) {
        this.activity = activity;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored; an intent with a null action would make equals throw here.
        if(intent.getAction().equals("zj360.select.city")) {
            activity.cityId = activity.mApp.getPreference("local.zj360.city.id");
            activity.cityName = activity.mApp.getPreference("local.zj360.city.name");
            FoodListActivity.getCityLabel(activity).setText("当前城市：" + activity.cityName);
    
            // cityId must parse as an integer, or Integer.valueOf throws before the panels are
            // reset.
            new Api(activity.areaCallBack, activity.mApp).get_area(Integer.valueOf(activity.cityId));

            activity.areaOpen = false;
            FoodListActivity.getCategoryTab(activity).setVisibility(View.GONE);
            FoodListActivity.getSortIcon(activity).setBackgroundResource(2130837884);
            FoodListActivity.getSortText(activity).setTextColor(0xff666666);
    
            activity.categoryOpen = false;
            FoodListActivity.getAreaTab(activity).setVisibility(View.GONE);
            FoodListActivity.getDistanceIcon(activity).setBackgroundResource(2130837884);
            FoodListActivity.getDistanceText(activity).setTextColor(0xff666666);
    
            activity.sortOpen = false;
            FoodListActivity.getSortTab(activity).setVisibility(View.GONE);
            FoodListActivity.getPriceIcon(activity).setBackgroundResource(2130837884);
            FoodListActivity.getPriceText(activity).setTextColor(0xff666666);
            
        }
    }
}
