/*
 * Opens SelectCity with the integer extra type set to 1. The city fields on HotelsSearchActivity
 * are changed elsewhere: by HotelSearchUpdateReceiver's tehui_city branch, and for the text only
 * by CityLookupTask.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class SelectCityClickListener4 implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public SelectCityClickListener4(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,SelectCity.class); 
		intent.putExtra("type", 1);
		activity.mActivity.startActivity(intent);
	}
}
