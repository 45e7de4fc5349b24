/*
 * Click handler for the first city of a two-city hot row. It broadcasts "hotel.select.city" with
 * fir_id as a String and fir_name, then finishes the list's activity. Each slot of a row has its
 * own listener, and the listeners differ only in the id and name fields they read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.HotelCityList;
import com.zj360.app.type.HotCity2;

public final class HotCity2FirstClickListener implements View.OnClickListener {
    public HotCity2FirstClickListener(HotelCityList hotelcitylist, HotCity2 hotcity2) {
        list = hotelcitylist;
        hc = hotcity2;
    }

    public final void onClick(View view) {
        Intent intent = (new Intent()).setAction("hotel.select.city");
        intent.putExtra("id", (new StringBuilder(String.valueOf(hc.fir_id))).toString());
        intent.putExtra("name", hc.fir_name);
        list.mActivity.sendBroadcast(intent);
        list.mActivity.finish();
    }

    final HotelCityList list;
    private final HotCity2 hc;
}
