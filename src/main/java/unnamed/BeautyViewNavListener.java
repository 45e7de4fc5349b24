/*
 * Click handler that opens the map navigation screen for the venue, passing its address and name
 * as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class BeautyViewNavListener
  implements View.OnClickListener
{
  final BeautyViewActivity activity;

  public BeautyViewNavListener(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  public final void onClick(View paramView)
  {
    // prefix the current city when the address names no province or city
    String address = (!this.activity.beautyView.address.contains("省")) && (!this.activity.beautyView.address.contains("市"))
        ? this.activity.mApp.getPreference("local.zj360.city.name") + this.activity.beautyView.address
        : this.activity.beautyView.address;
    // The address extra carries the possibly prefixed address. For example, "Road 5" with stored
    // city name C becomes "CRoad 5", while an address already containing 市 passes through
    // unchanged.
    Intent localIntent = new Intent(this.activity.mContext, MapNavActivity.class);
    localIntent.putExtra("zj360.extra.map.addr", address);
    // The venue name goes along as the marker tip shown on the map screen.
    localIntent.putExtra("zj360.extra.map.marker.tip", this.activity.beautyView.name);
    this.activity.startActivity(localIntent);
  }
}
