/*
 * Opens map navigation for the shop, passing an address string and the shop name as the marker
 * tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class FootView2MapClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2MapClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        String address = this.activity.shop.address;
        // Prefix the current city when the address names neither a province nor a city
        if (!(address.contains("省") || address.contains("市"))) {
            // The stored city name is joined in front with no separator. Example: a street-only
            // address becomes the city name followed directly by that street.
            address = new StringBuilder(String.valueOf(this.activity.mApp.getPreference("local.zj360.city.name"))).append(address).toString();
        }
        Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
        intent.putExtra("zj360.extra.map.addr", address);
        intent.putExtra("zj360.extra.map.marker.tip", this.activity.shop.name);
        this.activity.startActivity(intent);
    }
}
