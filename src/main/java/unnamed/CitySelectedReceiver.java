/*
 * Reacts to the zj360.select.city broadcast on the beauty screen. It reloads the chosen city from
 * preferences, rebuilds the list for that city and requests its areas. Finally it collapses all
 * three filter panels.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.list.BeautyList;

public final class CitySelectedReceiver extends BroadcastReceiver {

	final BeautyListActivity activity;

	public CitySelectedReceiver(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("zj360.select.city")) {
			// The city comes from preferences, not from intent extras, so the broadcast itself
			// carries no city data.
			activity.cityId = activity.mApp.getPreference("local.zj360.city.id");
			activity.cityName = activity.mApp.getPreference("local.zj360.city.name");
			BeautyListActivity.getCityLabelView(activity).setText("当前城市：" + activity.cityName);

			// 区域
			activity.beautyList = new BeautyList(activity.listView, activity.mActivity,
					activity.latitude, activity.longitude, activity.cityId);
			Api api = new Api(activity.areaCallBack, activity.mApp);
			// cityId must be a numeric string, or Integer.valueOf throws before any panel is
			// reset.
			api.get_area(Integer.valueOf(activity.cityId));
			// Each panel's open flag is cleared as the panel is hidden, so the next tap on its
			// toggle opens it.
			activity.isAreaLoaded = false;
	    	BeautyListActivity.getAreaTabLayout(activity).setVisibility(View.GONE);
	    	BeautyListActivity.getAreaArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
	    	BeautyListActivity.getAreaLabelView(activity).setTextColor(0xff666666);
	    	
	    	activity.isCategoryLoaded = false;
	    	BeautyListActivity.getCategoryTabLayout(activity).setVisibility(View.GONE);
	    	BeautyListActivity.getCategoryArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
	    	BeautyListActivity.getCategoryLabelView(activity).setTextColor(0xff666666);
	    	
	    	activity.isSortLoaded = false;
	    	BeautyListActivity.getSortTabLayout(activity).setVisibility(View.GONE);
	    	BeautyListActivity.getSortArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
	    	BeautyListActivity.getSortLabelView(activity).setTextColor(0xff666666);
		}
	}
}
