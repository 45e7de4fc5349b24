/*
 * Click handler that opens map navigation with the hotel's address and with the hotel name as the
 * marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class MapNavClickListener implements View.OnClickListener {
    final HotelViewActivity activity;
    public MapNavClickListener(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {		
		 String addr = "";
		 // An address that names a province or city is used as is; otherwise the stored city name
		 // is prefixed, e.g. the city plus a street-only address.
		 if(activity.hotel.address.contains("省") || activity.hotel.address.contains("市")) {
			 addr = activity.hotel.address;
		 } else {			 
			 addr = activity.mApp.getPreference("local.zj360.city.name") + activity.hotel.address;
		 }	
		Intent intent =  new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.addr", addr);
		intent.putExtra("zj360.extra.map.marker.tip", activity.hotel.name);
		activity.startActivity(intent);
	}
}
