/*
 * Parses the server's current city. When its name differs from the stored one, it saves the new
 * city and coordinates and broadcasts com.zj360.CITY_UPDATE.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.MainActivity;
import com.zj360.app.type.OpenCityType;

/**
 * 更新当前选中城市的信息回调
 * */
public final class CityUpdateCallBack extends CallBack {

	final MainActivity activity;

	public CityUpdateCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			activity.openCity = gson.fromJson(result, OpenCityType.class);
			if (activity.openCity != null && activity.openCity.currentCity != null) {
				// The name is concatenated with an empty string, so a null name compares as the
				// text null; a match writes nothing and sends no broadcast.
				if (!activity.app.getPreference("local.zj360.city.name").equals(activity.openCity.currentCity.name + "")) { //如果定位城市和之前城市不同，就更新当前城市
					activity.app.setPreference("local.zj360.city.id", activity.openCity.currentCity.id + "");
					activity.app.setPreference("local.zj360.city.name", activity.openCity.currentCity.name + "");
					activity.app.setPreference("local.zj360.lat", MainActivity.getLatitude(activity) + "");
					activity.app.setPreference("local.zj360.lng", MainActivity.getLongitude(activity) + "");
					Intent it = new Intent("com.zj360.CITY_UPDATE");
					activity.sendBroadcast(it);
				}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Failures are dropped silently; unlike the other callbacks, this one does not call
	 * super.onFailure.
	 */
	@Override
	public void onFailure(String msg) {
		
	} 
}
