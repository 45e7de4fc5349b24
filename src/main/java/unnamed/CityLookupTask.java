/*
 * Reads the bundled asset Hotelcity.txt, parses it as a JSON list of CityType, and looks for a
 * city matching cityKeyword. The first match's cName is written into the city text view of the
 * HotelsSearchActivity held by host.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zj360.app.hoteltehui.HotelsSearchActivity;
import com.zj360.app.type.CityType;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

final class CityLookupTask implements Runnable {
    final HotelCityLocator host;
    private final String cityKeyword;

    CityLookupTask(HotelCityLocator host, String cityKeyword) {
        this.host = host;
        this.cityKeyword = cityKeyword;
    }

    @Override
    public final void run() {
        // A failure opening or reading the asset falls into the outer catch and leaves the city
        // text unchanged.
        try {
            InputStream isCity = host.activity.getAssets().open("Hotelcity.txt");
            // The buffer is sized from available() and filled by a single read call. The whole
            // buffer is then decoded as UTF-8.
            int size = isCity.available();
            byte[] buffer = new byte[size];
            isCity.read(buffer);
            isCity.close();
            String cityFlowString = new String(buffer, "UTF-8");
            Gson cityGson = new Gson();
            Type cType = new CityListTypeToken3(this).getType();
            CityType city;
            try {
                ArrayList<CityType> mCityList = (ArrayList<CityType>) cityGson.fromJson(cityFlowString, cType);
                for (int i = 0; i < mCityList.size(); i++) {
                    // The match is a two-way substring test. Keyword "Beijing" matches cName
                    // "Beijing", and keyword "Beijing City" also matches cName "Beijing". The
                    // break keeps only the first hit in list order.
                    if (mCityList.get(i).cName.contains(cityKeyword)
                            || cityKeyword.contains(mCityList.get(i).cName)) {
                        city = mCityList.get(i);
                        HotelsSearchActivity.getCityText(host.activity).setText(city.cName);
                        break;
                    }
                }
            } catch (JsonSyntaxException e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
        }
    }
}
