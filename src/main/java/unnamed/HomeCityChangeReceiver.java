/*
 * Broadcast receiver that refreshes the home tab after a city change. It rereads the stored city
 * id and name from the app's preferences, writes them back onto the tab activity, shows the name
 * in the city label, and then requests the ad list for that id.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 说明:城市切换广播接收器
 */
public final class HomeCityChangeReceiver extends BroadcastReceiver {
	
	final TabHomeActivity activity;
	
	public HomeCityChangeReceiver(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Both recognised actions run the same refresh steps, and any other action is ignored.
		if(intent.getAction().equals("zj360.select.city")){
			//重定义城市ID和城市名称
        	activity.cityId = activity.mApp.getPreference("local.zj360.city.id");
    		activity.cityName = activity.mApp.getPreference("local.zj360.city.name");
    		//更新城市名称
    		activity.cityText.setText(activity.cityName);
			
    		//加载广告接口
        	Api api = new Api(activity.adListCallback, activity.mApp);
    		// The ad list result goes to the tab activity's own adListCallback, so the ads shown
    		// follow the city id just reloaded.
    		api.getAdList(activity.cityId);
        } else if(intent.getAction().equals("com.zj360.CITY_UPDATE")){
        	//重定义城市ID和城市名称
        	activity.cityId = activity.mApp.getPreference("local.zj360.city.id");
    		activity.cityName = activity.mApp.getPreference("local.zj360.city.name");
    		//更新城市名称
    		activity.cityText.setText(activity.cityName);
    		
    		//加载广告接口
        	Api api = new Api(activity.adListCallback, activity.mApp);
    		api.getAdList(activity.cityId);
		}
	}
}
