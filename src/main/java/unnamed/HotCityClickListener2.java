/*
 * Sends the hot city that was tapped back from a FlightsCityList as a broadcast carrying its code
 * and name, then finishes the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FlightsCityList;
import com.zj360.app.type.HotCity3;

public final class HotCityClickListener2 implements View.OnClickListener {
    final FlightsCityList list;
    private final HotCity3 city;

    public HotCityClickListener2(FlightsCityList list, HotCity3 city) {
        this.list = list;
        this.city = city;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Mode 1 sends the "view.select.city.go" action. Any other mode sends
        // "view.select.city.back", so the city fills the outbound or return choice.
        if (list.mode == 1) {
            intent = new Intent().setAction("view.select.city.go");
        } else {
            intent = new Intent().setAction("view.select.city.back");
        }
        intent.putExtra("code",city.code3);
        intent.putExtra("name",city.thr_name);
        list.mActivity.sendBroadcast(intent);
        list.mActivity.finish();
    }
}
