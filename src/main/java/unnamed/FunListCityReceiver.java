/*
 * Reacts to the city selection broadcast. It reloads the city id and name from stored preferences
 * and rebuilds the list for that city. It then requests that city's areas and closes all three
 * filter dropdowns.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.fun.FunListActivity;
import com.zj360.app.list.FunList;

public final class FunListCityReceiver extends BroadcastReceiver {
    final FunListActivity activity;

    public FunListCityReceiver(FunListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	final public void onReceive(Context context, Intent intent) {		
        // Only this exact action string triggers any work; other actions are ignored.
        if (intent.getAction().equals("zj360.select.city")) {
            activity.cityId = activity.mApp.getPreference("local.zj360.city.id");
            activity.cityName = activity.mApp.getPreference("local.zj360.city.name");
            FunListActivity.getCityLabel(activity).setText("当前城市："+activity.cityName);
            
            // A new FunList replaces the old one for the new cityId; areaIndex, categoryIndex and
            // sortType are not reset here.
            activity.funList = new FunList(activity.listView, activity.mActivity, activity.latitude, activity.longitude, activity.cityId);	
            
            Api api = new Api(activity.areaCallBack, activity.mApp);
            // Areas belong to a city, so they are fetched again, and the reply goes to
            // activity.areaCallBack.
            api.get_area(Integer.valueOf(activity.cityId));
            // Each block from here clears one open flag (hasMoreData for area, isRefreshing for
            // category, isLoading for sort) and restores that tab's closed look, so every dropdown
            // starts closed.
            activity.hasMoreData = false;
        	FunListActivity.getAreaTab(activity).setVisibility(View.GONE);
        	FunListActivity.getAreaIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
        	FunListActivity.getAreaText(activity).setTextColor(0xff666666);
            
        	activity.isRefreshing = false;
    		FunListActivity.getCategoryTab(activity).setVisibility(View.GONE);
        	FunListActivity.getCategoryIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
        	FunListActivity.getCategoryText(activity).setTextColor(0xff666666);    
        	
        	activity.isLoading = false;
    		FunListActivity.getSortTab(activity).setVisibility(View.GONE);
        	FunListActivity.getSortIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
        	FunListActivity.getSortText(activity).setTextColor(0xff666666);
        	
        }
	}
}
