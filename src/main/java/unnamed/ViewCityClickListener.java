/*
 * Sends the city that was tapped back from a FlightsCityList as a broadcast carrying its CityCode
 * and CityName, then finishes the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FlightsCityList;
import com.zj360.app.type.Viewcity;

public final class ViewCityClickListener implements View.OnClickListener {
    final FlightsCityList list;
    private final Viewcity viewCity;

    public ViewCityClickListener(FlightsCityList list, Viewcity viewCity) {
        this.list = list;
        this.viewCity = viewCity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Mode 1 sends the "view.select.city.go" action. Any other mode sends
        // "view.select.city.back", which uses the same extras as HotCityClickListener2.
        if (list.mode == 1) {
            intent = new Intent().setAction("view.select.city.go");
        } else {
            intent = new Intent().setAction("view.select.city.back");
        }
        intent.putExtra("code",viewCity.CityCode);
        intent.putExtra("name",viewCity.CityName);
        list.mActivity.sendBroadcast(intent);
        list.mActivity.finish();
    }
}
