/*
 * Gson TypeToken subclass whose getType returns ArrayList<CityType>, which HotelCityListCallBack
 * uses to parse the city array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class HotelCityListTypeToken extends TypeToken<ArrayList<CityType>> {
    HotelCityListTypeToken(HotelCityListCallBack hotelcitylistcallback) {
        outer = hotelcitylistcallback;
    }

    final HotelCityListCallBack outer;
}
