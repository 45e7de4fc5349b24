/*
 * Opens the map navigation screen for the shop shown in a FoodViewActivity, passing a full address
 * and the shop name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class FoodViewMapClickListener implements View.OnClickListener {
  final FoodViewActivity activity;

  public FoodViewMapClickListener(FoodViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    /*
     * Jump to map
     */
    String address = "";
    // An address that already holds 省 or 市 is sent as it is; otherwise the saved city name
    // preference is put in front, so "Road 5" becomes "<city>Road 5".
    if (activity.beautyView.address.contains("省") || activity.beautyView.address.contains("市")) {
      address = activity.beautyView.address;
    } else {
      address = activity.mApp.getPreference("local.zj360.city.name") + activity.beautyView.address;
    }
    Intent intent = new Intent(activity.mContext, MapNavActivity.class);
    intent.putExtra("zj360.extra.map.addr", address);
    intent.putExtra("zj360.extra.map.marker.tip", activity.beautyView.name);
    activity.startActivity(intent);
  }
}
