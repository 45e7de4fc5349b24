/*
 * Broadcast receiver that reloads the flower list screen when a new city is chosen. It reads the
 * saved city id and name from app preferences, shows the city label, rebuilds the list, and asks
 * for the city's commercial areas. It then closes all three filter dropdowns, so no panel from the
 * old city stays open.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.flower.FlowerListActivity;
import com.zj360.app.list.FlowerList;

public final class FlowerListCityReceiver extends BroadcastReceiver {

	final FlowerListActivity activity;

	public FlowerListCityReceiver(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Only the city-selection action is handled; any other action leaves the screen unchanged.
		if (intent.getAction().equals("zj360.select.city")) {
			activity.cityId = activity.mApp
					.getPreference("local.zj360.city.id");
			activity.cityName = activity.mApp
					.getPreference("local.zj360.city.name");
			FlowerListActivity.getCityText(activity).setText(
					"当前城市：" + activity.cityName);

			// 生成列表
			activity.flowerList = new FlowerList(activity.listView,
					activity.mActivity, activity.latitude,
					activity.longitude, Integer.valueOf(activity.cityId));
			// 获取城市下面的商圈
			Api commercialAreaApi = new Api(activity.areaCallBack,
					activity.mApp);
			// The area request runs asynchronously, and its reply goes to the activity's area
			// callback rather than to this receiver. cityId must parse as an integer here and for
			// the list above.
			commercialAreaApi.get_area(Integer.valueOf(activity.cityId));
			// Each flag pairs with one dropdown: isLoading with distance, hasMore with price,
			// isSelected with rating. Each flag is cleared together with hiding its layout, so the
			// tab toggles start closed.
			activity.isLoading = false;
			FlowerListActivity.getDistanceLayout(activity).setVisibility(
					View.GONE);
			FlowerListActivity.getBackIcon(activity).setBackgroundResource(
					R.drawable.icon_arrow1);
			FlowerListActivity.getDistanceText(activity).setTextColor(
					0xff666666);
			activity.hasMore = false;
			FlowerListActivity.getPriceLayout(activity).setVisibility(
					View.GONE);
			FlowerListActivity.getFilterIcon(activity).setBackgroundResource(
					R.drawable.icon_arrow1);
			FlowerListActivity.getPriceText(activity).setTextColor(0xff666666);
			activity.isSelected = false;
			FlowerListActivity.getRatingLayout(activity).setVisibility(
					View.GONE);
			FlowerListActivity.getSearchIcon(activity).setBackgroundResource(
					R.drawable.icon_arrow1);
			FlowerListActivity.getRatingText(activity).setTextColor(0xff666666);
		}
	}
}
