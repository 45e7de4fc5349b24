/*
 * Click handler for a city row. It broadcasts the row's cid and cName with the action
 * "hotel.select.city", then finishes the list's activity, so the picker closes only after the
 * selection has been sent out.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.HotelCityList;
import com.zj360.app.type.CityType;

public final class CityTypeClickListener2 implements View.OnClickListener {
    public CityTypeClickListener2(HotelCityList hotelcitylist, CityType citytype) {
        list = hotelcitylist;
        cityType = citytype;
    }

    public final void onClick(View view) {
        Intent intent = (new Intent()).setAction("hotel.select.city");
        intent.putExtra("id", cityType.cid);
        intent.putExtra("name", cityType.cName);
        list.mActivity.sendBroadcast(intent);
        list.mActivity.finish();
    }

    final HotelCityList list;
    private final CityType cityType;
}
