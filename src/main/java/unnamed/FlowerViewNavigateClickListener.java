/*
 * Opens MapNavActivity for the shop shown in FlowerViewActivity. It passes the address as the map
 * target and the shop name as the marker tip, adding the stored city name in front when the
 * address alone is too vague.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class FlowerViewNavigateClickListener implements View.OnClickListener {
    final FlowerViewActivity activity;

    public FlowerViewNavigateClickListener(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str = this.activity.beautyView.address;
        // prefix the city name when the address names neither a province nor a city
        if ((!str.contains("省")) && (!str.contains("市"))) {
            // Example: the address "Main Rd 5" with the stored city name "Town" becomes "TownMain
            // Rd 5", joined with no separator. A null address throws before this point.
            str = this.activity.mApp.getPreference("local.zj360.city.name") + this.activity.beautyView.address;
        }
        Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
        intent.putExtra("zj360.extra.map.addr", str);
        intent.putExtra("zj360.extra.map.marker.tip", this.activity.beautyView.name);
        this.activity.startActivity(intent);
    }
}
