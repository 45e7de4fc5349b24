/*
 * Handles a tap on one open city, taken by position from the list passed in. Depending on
 * broadcastSelect, it broadcasts that city's id and name in a "tehui_city" intent or saves them as
 * the city preferences. It then sends the city-selected broadcast, opens MainActivity when
 * openMain is 1, and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.MainActivity;
import com.zj360.app.list.CityList;
import com.zj360.app.type.OpenCitys;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class CityOpenItemClickListener implements View.OnClickListener {
    final CityList cityList;
    /**
     * The list is held by reference, so the element is read at click time rather than at
     * construction.
     */
    private final ArrayList openCityListTemp;
    private final int position;

    public CityOpenItemClickListener(CityList cityList, ArrayList arrayList, int i) {
        this.cityList = cityList;
        this.openCityListTemp = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (this.cityList.broadcastSelect == 1) {
            intent = new Intent();
            intent.setAction("tehui_city");
            // Every access casts the element at position to OpenCitys.Items. Another element type
            // throws ClassCastException, and an out-of-range position throws
            // IndexOutOfBoundsException.
            intent.putExtra("tehui_city_id", new StringBuilder(String.valueOf(((OpenCitys.Items) this.openCityListTemp.get(this.position)).id)).toString());
            intent.putExtra("tehui_city_name", new StringBuilder(String.valueOf(((OpenCitys.Items) this.openCityListTemp.get(this.position)).name)).toString());
            ((FLActivity) this.cityList.mActivity).sendBroadcast(intent);
        } else {
            // The preference values go through String.valueOf, so a null id or name is stored as
            // the text "null".
            CityList.getApp(this.cityList).setPreference("local.zj360.city.id", new StringBuilder(String.valueOf(((OpenCitys.Items) this.openCityListTemp.get(this.position)).id)).toString());
            CityList.getApp(this.cityList).setPreference("local.zj360.city.name", new StringBuilder(String.valueOf(((OpenCitys.Items) this.openCityListTemp.get(this.position)).name)).toString());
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
