/*
 * Validates the hotel search form on HotelsSearchActivity and, if it passes, opens
 * HotelSearchListActivity with the search parameters as extras. The city, check-in and check-out
 * text fields are checked in that order. The stored date strings are then parsed and compared. The
 * keyword field may be empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelSearchListActivity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;
import com.zj360.app.util.DataUtil;

public final class HotelSearchClickListener implements View.OnClickListener {
    final HotelsSearchActivity activity;
    
    public HotelSearchClickListener(HotelsSearchActivity activity) {
    	this.activity = activity;
    }
    
	@Override
	public final void onClick(View v) {
		String cityStr = HotelsSearchActivity.getCityText(activity).getText().toString();
		String keyStr = HotelsSearchActivity.getKeyText(activity).getText().toString();
		String joinStr = HotelsSearchActivity.getJoinDateText(activity).getText().toString();
		String leaveStr = HotelsSearchActivity.getLeaveDateText(activity).getText().toString();
		// Each empty field shows one message and stops. For example, with city and check-in filled
		// but check-out empty, only the "please select check-out time" message appears.
		if(cityStr.length()==0){
			activity.showMessage("请选择城市");
		} else if(joinStr.length()==0){
			activity.showMessage("请选择入住时间");
		} else if(leaveStr.length() ==0){
			activity.showMessage("请选择离店时间");
		} else{

			// The dates come from the joinDate and leaveDate strings set by
			// HotelSearchUpdateReceiver, not from the displayed text, which also carries the
			// weekday.
			HotelsSearchActivity.setJoinDate(activity, DataUtil.stringToDate(activity.joinDate));
			HotelsSearchActivity.setLeaveDate(activity, DataUtil.stringToDate(activity.leaveDate));
			
			// Equal dates pass, because only a check-in strictly after check-out is rejected.
			if(HotelsSearchActivity.getJoinDate(activity).after(HotelsSearchActivity.getLeaveDate(activity))){
				activity.showMessage("离店时间需在入住时间之后");
			} else{
				// The keyword is saved under hotel_key before navigation. Note that the check-out
				// date travels under the extra key "level".
				activity.mApp.setPreference("hotel_key", keyStr);
				Intent intent = new Intent();
				intent.setClass(activity.mActivity,HotelSearchListActivity.class); 
				intent.putExtra("key", keyStr);
				intent.putExtra("cityid", activity.cityId);
				intent.putExtra("cityname", activity.cityName);
				intent.putExtra("join", activity.joinDate);
				intent.putExtra("level", activity.leaveDate);
				intent.putExtra("star_id", activity.starId);
				intent.putExtra("price_id", activity.priceId);
				intent.putExtra("yu", activity.yuFlag);
				activity.mActivity.startActivity(intent);
			}
		}
	}
}
