/*
 * Handles the city-selected broadcast for the cake list. It reloads the city id and name from
 * stored preferences and shows the name. It builds a new CakeList for that city and requests the
 * city's areas. It then closes all three filter panels by clearing the flags and views that the
 * three toggle listeners read, so each listener treats its panel as closed on its next click.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import com.zj360.app.api.Api;
import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.list.CakeList;

public final class CitySelectReceiver extends BroadcastReceiver {
	final CakeListActivity activity;

	public CitySelectReceiver(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onReceive(Context contextInstance, Intent intentInstance) {
		// equals is called on the action itself, so the intent must carry an action.
		if (intentInstance.getAction().equals("zj360.select.city")) {
			this.activity.cityId = this.activity.mApp
					.getPreference("local.zj360.city.id");
			this.activity.cityName = this.activity.mApp
					.getPreference("local.zj360.city.name");
			CakeListActivity.getCityText(this.activity).setText("当前城市："
					+ this.activity.cityName);
			this.activity.cakeList = new CakeList(this.activity.listView,
					this.activity.mActivity, this.activity.lat,
					this.activity.lng, Integer.valueOf(this.activity.cityId)
							.intValue());
			// The area reply goes to the activity's callBack field.
			new Api(this.activity.callBack,
					this.activity.mApp)
					.get_area(Integer.valueOf(this.activity.cityId));
			// Each flag is cleared together with hiding its layout and resetting its arrow and
			// text. This matches the closed state that the toggle listeners produce.
			this.activity.loading = false;
			CakeListActivity.getPriceLayout(this.activity).setVisibility(View.GONE);
			CakeListActivity.getAreaArrow(this.activity)
					.setBackgroundResource(2130837884);
			CakeListActivity.getAreaText(this.activity)
					.setTextColor(-10066330);
			this.activity.hasMore = false;
			CakeListActivity.getDistanceLayout(this.activity)
					.setVisibility(View.GONE);
			CakeListActivity.getSortArrow(this.activity).setBackgroundResource(
					2130837884);
			CakeListActivity.getSortText(this.activity).setTextColor(-10066330);
			this.activity.refreshing = false;
			CakeListActivity.getRatingLayout(this.activity).setVisibility(View.GONE);
			CakeListActivity.getFilterArrow(this.activity)
					.setBackgroundResource(2130837884);
			CakeListActivity.getFilterText(this.activity).setTextColor(
					-10066330);
		}
	}
}
