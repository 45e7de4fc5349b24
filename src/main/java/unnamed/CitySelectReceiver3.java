/*
 * Reacts to a "zj360.select.city" broadcast by reloading FootListActivity for the newly chosen
 * city. It reads the city id and name from the app's preferences and updates the city label. It
 * builds a fresh FootList for that city at the activity's coordinates and requests the city's
 * areas through Api, with the activity's apiCallback receiving the reply. It then closes all three
 * filter dropdowns (area, sort and price), clearing their open flags and resetting their arrows
 * and label colours.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import com.zj360.app.api.Api;
import com.zj360.app.foot.FootListActivity;
import com.zj360.app.list.FootList;

/**
 * 监听城市选择事件
 *
 */
public final class CitySelectReceiver3 extends BroadcastReceiver {

    final FootListActivity activity;

    public CitySelectReceiver3(FootListActivity footlistactivity) {
        super();
        activity = footlistactivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (intent.getAction().equals("zj360.select.city")) {
        	activity.cityId = activity.mApp.getPreference("local.zj360.city.id");
        	activity.cityName = activity.mApp.getPreference("local.zj360.city.name");
        	FootListActivity.getCityText(activity).setText((new StringBuilder("\u5F53\u524D\u57CE\u5E02\uFF1A")).append(activity.cityName).toString());
        	activity.footList = new FootList(activity.listView, activity.mActivity, activity.latitude, activity.longitude, Integer.valueOf(activity.cityId).intValue());
        	Api api = new Api(activity.apiCallback, activity.mApp);
        	api.get_area(Integer.valueOf(activity.cityId));
        	// loading, refreshing and hasMore act as the open flags of the area, sort and price
        	// dropdowns; clearing each along with hiding its tab keeps the toggle handlers in
        	// step, so the next tap opens rather than closes.
        	activity.loading = false;
            FootListActivity.getAreaTab(activity).setVisibility(View.GONE);
            FootListActivity.getAreaArrow(activity).setBackgroundResource(0x7f02017c);
            FootListActivity.getAreaText(activity).setTextColor(0xff666666);
            activity.refreshing = false;
            FootListActivity.getSortTab(activity).setVisibility(View.GONE);
            FootListActivity.getSortArrow(activity).setBackgroundResource(0x7f02017c);
            FootListActivity.getSortText(activity).setTextColor(0xff666666);
            activity.hasMore = false;
            FootListActivity.getPriceTab(activity).setVisibility(View.GONE);
            FootListActivity.getPriceArrow(activity).setBackgroundResource(0x7f02017c);
            FootListActivity.getPriceText(activity).setTextColor(0xff666666);
            
            
        }
    }
}
