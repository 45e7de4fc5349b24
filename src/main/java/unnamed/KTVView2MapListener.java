/*
 * Opens map navigation for the beautyView address by starting MapNavActivity with the address and
 * with the record's name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class KTVView2MapListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2MapListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    // An address "A" that has neither marker, with stored city name "C", gives "CA"; an address
    // that already has one of the markers is passed unchanged.
    String str;
    // Prefix the city name when the address has no province or city part
    if ((this.activity.beautyView.address.contains("省")) || (this.activity.beautyView.address.contains("市")))
      str = this.activity.beautyView.address;
    else
      str = this.activity.mApp.getPreference("local.zj360.city.name") + this.activity.beautyView.address;
    Intent localIntent = new Intent(this.activity.mContext, MapNavActivity.class);
    localIntent.putExtra("zj360.extra.map.addr", str);
    localIntent.putExtra("zj360.extra.map.marker.tip", this.activity.beautyView.name);
    this.activity.startActivity(localIntent);
  }
}
