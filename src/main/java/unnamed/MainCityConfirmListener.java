/*
 * Confirms the city change: it hides the prompt, saves the current open city's id and name and the
 * last known coordinates as string preferences, then broadcasts CITY_UPDATE.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.MainActivity;

//選択都市と位置を保存して通知
public final class MainCityConfirmListener implements View.OnClickListener {
	final MainActivity mainActivity;
	public MainCityConfirmListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	@Override
	public final void onClick(View v) {
		mainActivity.cityChangeLayout.setVisibility(View.GONE);
		// Each value becomes text by string concatenation, so a null name would be saved as the
		// text null.
		mainActivity.app.setPreference("local.zj360.city.id", mainActivity.openCity.currentCity.id
				+ "");
		mainActivity.app.setPreference("local.zj360.city.name",
				mainActivity.openCity.currentCity.name + "");
		mainActivity.app.setPreference("local.zj360.lat",
				MainActivity.getLatitude(mainActivity) + "");
		mainActivity.app.setPreference("local.zj360.lng",
				MainActivity.getLongitude(mainActivity) + "");
		Intent intent = new Intent("com.zj360.CITY_UPDATE");
		mainActivity.sendBroadcast(intent);
	}
}
