/*
 * Handles a tap on the current (located) city. Depending on broadcastSelect, it either broadcasts
 * the city id and name in a "tehui_city" intent or stores them as the city preferences. It then
 * sends the city-selected broadcast, opens MainActivity when openMain is 1, and finishes the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.MainActivity;
import com.zj360.app.list.CityList;
import com.zj360.app.type.OpenCityType;
import com.zj360.app.widget.FLActivity;

public final class CityCurrentClickListener implements View.OnClickListener {
    final CityList cityList;
    private final OpenCityType.CurrentCity currentCity;

    public CityCurrentClickListener(CityList cityList, OpenCityType.CurrentCity currentCity) {
        this.cityList = cityList;
        this.currentCity = currentCity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // broadcastSelect 1 hands the choice to a receiver without changing the stored city; any
        // other value saves it in the app preferences.
        if (this.cityList.broadcastSelect == 1) {
            intent = new Intent();
            intent.setAction("tehui_city");
            // String.valueOf turns a null id or name into the text "null" rather than throwing.
            intent.putExtra("tehui_city_id", new StringBuilder(String.valueOf(this.currentCity.id)).toString());
            intent.putExtra("tehui_city_name", new StringBuilder(String.valueOf(this.currentCity.name)).toString());
            ((FLActivity) this.cityList.mActivity).sendBroadcast(intent);
        } else {
            CityList.getApp(this.cityList).setPreference("local.zj360.city.id", new StringBuilder(String.valueOf(this.currentCity.id)).toString());
            CityList.getApp(this.cityList).setPreference("local.zj360.city.name", new StringBuilder(String.valueOf(this.currentCity.name)).toString());
        }
        ((FLActivity) this.cityList.mActivity).sendBroadcast("zj360.select.city");
        // MainActivity is started before finish, so with openMain 1 the main screen opens as this
        // screen closes.
        if (this.cityList.openMain == 1) {
            intent = new Intent(this.cityList.mContext, MainActivity.class);
            ((FLActivity) this.cityList.mActivity).startActivity(intent);
        }
        ((FLActivity) this.cityList.mActivity).finish();
    }
}
