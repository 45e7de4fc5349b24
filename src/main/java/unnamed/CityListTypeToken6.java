/*
 * Captures ArrayList<CityType> as a generic Type so that Gson can turn a JSON array into a list of
 * city objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class CityListTypeToken6 extends TypeToken<ArrayList<CityType>> {

    final CountryProvinceLoadCallBack owner;

    CityListTypeToken6(CountryProvinceLoadCallBack loadCallBack) {
       this.owner = loadCallBack;
    }
}
