/*
 * Click handler for the third city of a three-city hot row. It broadcasts "hotel.select.city" with
 * thr_id turned into a String and thr_name, then finishes the list's activity. The other slots of
 * the row use sibling listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.HotelCityList;
import com.zj360.app.type.HotCity3;

public final class HotCity3ThirdClickListener implements View.OnClickListener {
    public HotCity3ThirdClickListener(HotelCityList hotelcitylist, HotCity3 hotcity3) {
        list = hotelcitylist;
        hc = hotcity3;
    }

    public final void onClick(View view) {
        Intent intent = (new Intent()).setAction("hotel.select.city");
        intent.putExtra("id", (new StringBuilder(String.valueOf(hc.thr_id))).toString());
        intent.putExtra("name", hc.thr_name);
        list.mActivity.sendBroadcast(intent);
        list.mActivity.finish();
    }

    final HotelCityList list;
    private final HotCity3 hc;
}
