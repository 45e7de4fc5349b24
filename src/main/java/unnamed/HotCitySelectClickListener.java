/*
 * Click handler for a HotCity entry. It broadcasts "hotel.select.city" with fir_id turned into a
 * String and fir_name, then finishes the list's activity so the city picker closes once the choice
 * is sent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.HotelCityList;
import com.zj360.app.type.HotCity;

public final class HotCitySelectClickListener implements View.OnClickListener {
    public HotCitySelectClickListener(HotelCityList hotelcitylist, HotCity hotcity) {
        list = hotelcitylist;
        hc = hotcity;
    }

    public final void onClick(View view) {
        Intent intent = (new Intent()).setAction("hotel.select.city");
        intent.putExtra("id", (new StringBuilder(String.valueOf(hc.fir_id))).toString());
        intent.putExtra("name", hc.fir_name);
        list.mActivity.sendBroadcast(intent);
        list.mActivity.finish();
    }

    final HotelCityList list;
    private final HotCity hc;
}
