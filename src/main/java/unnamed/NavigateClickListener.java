/*
 * Opens MapNavActivity for the current shop, putting its address under the map.addr extra key and
 * its name under the marker.tip extra key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class NavigateClickListener implements View.OnClickListener {
  final KTVViewActivity activity;

  public NavigateClickListener(KTVViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    // Prefix the current city name when the address has no province or city part
    String addr = (activity.beautyView.address.contains("省")) || (activity.beautyView.address.contains("市")) ? activity.beautyView.address : activity.mApp.getPreference("local.zj360.city.name") + activity.beautyView.address;
    Intent intent = new Intent(activity.mContext, MapNavActivity.class);
    intent.putExtra("zj360.extra.map.addr", addr);
    intent.putExtra("zj360.extra.map.marker.tip", activity.beautyView.name);
    activity.startActivity(intent);
  }
}
