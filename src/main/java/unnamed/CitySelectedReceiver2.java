/*
 * Reacts to the city-selection broadcast by reloading the scenery list screen for the newly stored
 * city. It reads the city id and name from app preferences and updates the header text. It
 * replaces the SceneryList with one built for the new city and the stored coordinates, and
 * requests that city's areas through Api with the activity's area callback. Finally it clears all
 * three panel flags and restyles their headers. Broadcasts with any other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zj360.app.api.Api;
import com.zj360.app.list.SceneryList;
import com.zj360.app.scenery.SceneryListActivity;

public final class CitySelectedReceiver2 extends BroadcastReceiver {
   final SceneryListActivity activity;

   public CitySelectedReceiver2(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if(intent.getAction().equals("zj360.select.city")) {
         SceneryListActivity listActivity = this.activity;
         String idKey = "local.zj360.city.id";
         // The id and name come from preferences, not from intent extras, so they have to be
         // stored before this broadcast arrives.
         String cityId = this.activity.mApp.getPreference(idKey);
         listActivity.cityId = cityId;
         listActivity = this.activity;
         String nameKey = "local.zj360.city.name";
         String cityName = this.activity.mApp.getPreference(nameKey);
         listActivity.cityName = cityName;
         TextView cityText = SceneryListActivity.getCityText(this.activity);
         StringBuilder builder = (new StringBuilder("当前城市：")).append(this.activity.cityName);
         String text = builder.toString();
         cityText.setText(text);
         listActivity = this.activity;
         // The new list is built before get_area is sent, and both steps need cityId to parse as
         // an int.
         SceneryList list = new SceneryList(this.activity.sceneryListView, this.activity.mActivity, this.activity.latitude, this.activity.longitude, Integer.valueOf(this.activity.cityId).intValue());
         listActivity.sceneryList = list;
         Api api = new Api(this.activity.areaCallBack, this.activity.mApp);
         Integer cityIdValue = Integer.valueOf(this.activity.cityId);
         api.get_area(cityIdValue);
         listActivity = this.activity;
         // Each of the three flags is cleared together with its panel's layout, icon and text.
         // Each header gets the same resource and color that the toggle listeners apply when they
         // hide a panel.
         this.activity.isLoading = false;
         SceneryListActivity.getSortLayout1(listActivity).setVisibility(View.GONE);
         SceneryListActivity.getSortIcon1(this.activity).setBackgroundResource(2130837884);
         SceneryListActivity.getSortText1(this.activity).setTextColor(-10066330);
         listActivity = this.activity;
         this.activity.hasMore = false;
         SceneryListActivity.getSortLayout2(listActivity).setVisibility(View.GONE);
         SceneryListActivity.getSortIcon2(this.activity).setBackgroundResource(2130837884);
         SceneryListActivity.getSortText2(this.activity).setTextColor(-10066330);
         listActivity = this.activity;
         this.activity.isRefreshing = false;
         SceneryListActivity.getSortLayout3(listActivity).setVisibility(View.GONE);
         SceneryListActivity.getSortIcon3(this.activity).setBackgroundResource(2130837884);
         SceneryListActivity.getSortText3(this.activity).setTextColor(-10066330);
      }

   }
}
