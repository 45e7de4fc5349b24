/*
 * Opens MapNavActivity to navigate to the venue. It passes the address as the destination extra
 * and the venue name as the marker tip extra, and it needs funType to be loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class FunMapNavClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunMapNavClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    String str;
    // Prefix the current city unless the address already names a province or city
    if (this.activity.funType.address.contains("省") || this.activity.funType.address.contains("市")) {
      str = this.activity.funType.address;
    } else {
      // Joining adds no separator, so city name C and address A become "CA". Only the two
      // characters are looked for, anywhere in the address, so an address that contains either
      // one, wherever it appears, skips the prefix.
      str = this.activity.mApp.getPreference("local.zj360.city.name") + this.activity.funType.address;
    } 
    Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
    intent.putExtra("zj360.extra.map.addr", str);
    intent.putExtra("zj360.extra.map.marker.tip", this.activity.funType.name);
    this.activity.startActivity(intent);
  }
}
