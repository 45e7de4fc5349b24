/*
 * Updates the hotel list title with a count when a "to.num.total.hotel" broadcast arrives. The
 * "num" string extra is inserted as is, so "12" gives "酒店列表(共12家)".
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.hotel.HotelsListActivity;

public final class TotalHotelsReceiver extends BroadcastReceiver {
final HotelsListActivity activity;
	
	public TotalHotelsReceiver(HotelsListActivity aHotelsListActivity) {
	    this.activity = aHotelsListActivity;
	}
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("to.num.total.hotel")) {
    	HotelsListActivity.getTotalHotelText(activity).setText("酒店列表" + "(共" + intent.getStringExtra("num") + "家)");
    }
  }
 
}
