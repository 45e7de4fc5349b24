/*
 * Captures the generic type ArrayList<CityType> so Gson can parse the city JSON array into typed
 * CityType elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class CityListType extends TypeToken<ArrayList<CityType>> {
    final CityLoadCallBack outer;

    CityListType(CityLoadCallBack cityLoadCallBack) {
        this.outer = cityLoadCallBack;
    }
}
