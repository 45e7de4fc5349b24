/*
 * Opens MapNavActivity for the shop held in the loaded beautyView, passing an address to look up
 * and the shop name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class FunViewMapNavClickListener implements View.OnClickListener {
  final FunViewActivity activity;

  public FunViewMapNavClickListener(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    String address;
    // Prefix the local city name when the address names neither a province nor a city
    if (this.activity.beautyView.address.contains("省") || this.activity.beautyView.address.contains("市")) {
      address = this.activity.beautyView.address;
    } else {
      // The city name preference is joined to the address with no separator: for example, a stored
      // city "A" and an address "B Road" give "AB Road".
      address = this.activity.mApp.getPreference("local.zj360.city.name") + this.activity.beautyView.address;
    }
    // The intent is built from mContext, while startActivity is called on the activity itself.
    Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
    intent.putExtra("zj360.extra.map.addr", address);
    intent.putExtra("zj360.extra.map.marker.tip", this.activity.beautyView.name);
    this.activity.startActivity(intent);
  }
}
