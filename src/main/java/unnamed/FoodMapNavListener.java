/*
 * Opens map navigation for the shop by sending its address, and its name as the marker tip, in
 * intent extras to MapNavActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class FoodMapNavListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodMapNavListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        // An address that already contains a province or city mark is used as is; otherwise the
        // city name stored under local.zj360.city.name in the app preferences is put in front of
        // it.
        String addr;
        if (activity.foodType.address.contains("省") || activity.foodType.address.contains("市")) {
            addr = activity.foodType.address;
        } else {
            addr = activity.mApp.getPreference("local.zj360.city.name") + activity.foodType.address;
        }
        Intent intent = new Intent(activity.mContext, MapNavActivity.class);
        intent.putExtra("zj360.extra.map.addr", addr);
        intent.putExtra("zj360.extra.map.marker.tip", activity.foodType.name);
        activity.startActivity(intent);
    }
}
