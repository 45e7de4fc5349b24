/*
 * Opens map navigation for the shop, passing its address as the location and its name as the
 * marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class CakeView2MapListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2MapListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  String addr = activity.beauty.address;
	  // prefix the city name when the address has no province or city part
	  if (!addr.contains("省") && !addr.contains("市")) {
		 // The check is a plain substring test, so a 省 or 市 anywhere in the address skips the
		 // prefix; otherwise the stored city name is joined directly in front, with no separator.
		 addr = activity.mApp.getPreference("local.zj360.city.name") + addr;
	  }
	  Intent ii = new Intent(activity.mContext, MapNavActivity.class);
	  ii.putExtra("zj360.extra.map.addr", addr);
	  ii.putExtra("zj360.extra.map.marker.tip", activity.beauty.name);
	  activity.startActivity(ii);
   }

}
