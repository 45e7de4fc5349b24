/*
 * Handles the zj360.select.city broadcast. It reloads the city id and name from the app
 * preferences, shows the name and builds a new FilmList for that city with the activity's category
 * and range. It also asks the Api for the city's areas, and the reply goes to the activity's
 * areaCallBack. Last, it collapses the region, sort and type panels and resets each arrow and
 * label color.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import com.zj360.app.api.Api;
import com.zj360.app.film.FilmListActivity;
import com.zj360.app.list.FilmList;

public final class FilmListCityChangeReceiver extends BroadcastReceiver {
	
	final FilmListActivity activity;
	
	public FilmListCityChangeReceiver(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public void onReceive(Context context, Intent intent) {

		// Only this action is handled. The intent must carry an action, because equals is called
		// on it.
		if(intent.getAction().equals("zj360.select.city")) {
			this.activity.cityId = (this.activity.mApp.getPreference("local.zj360.city.id"));
			this.activity.cityName = (this.activity.mApp.getPreference("local.zj360.city.name"));
			FilmListActivity.getCityText(this.activity).setText("当前城市：" + this.activity.cityName);
			// The old list is replaced, not refreshed, and neither areaId nor sortId is passed to
			// the new one.
			this.activity.filmList = new FilmList(this.activity.tag, this.activity.mActivity, this.activity.categoryId, this.activity.rangeId, Integer.valueOf(this.activity.cityId).intValue());
			(new Api(this.activity.areaCallBack, this.activity.mApp)).get_area(Integer.valueOf(this.activity.cityId));
			// All three open flags are cleared, so the toggle listeners next see every panel as
			// closed. The label texts keep their values.
			this.activity.regionOpen = false;
			FilmListActivity.getRegionPanel(this.activity).setVisibility(View.GONE);
			FilmListActivity.getRegionArrow(this.activity).setBackgroundResource(2130837884);
			FilmListActivity.getRegionText(this.activity).setTextColor(-10066330);
			this.activity.sortOpen = false;
			FilmListActivity.getSortPanel(this.activity).setVisibility(View.GONE);
			FilmListActivity.getSortArrow(this.activity).setBackgroundResource(2130837884);
			FilmListActivity.getSortText(this.activity).setTextColor(-10066330);
			this.activity.typeOpen = false;
			FilmListActivity.getTypePanel(this.activity).setVisibility(View.GONE);
			FilmListActivity.getTypeArrow(this.activity).setBackgroundResource(2130837884);
			FilmListActivity.getTypeText(this.activity).setTextColor(-10066330);
		}
	}
}
