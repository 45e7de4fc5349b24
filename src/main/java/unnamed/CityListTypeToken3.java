/*
 * Captures the generic type ArrayList<CityType> so that Gson in CityLookupTask can build a typed
 * city list. The stored task reference is never read here.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class CityListTypeToken3 extends TypeToken<ArrayList<CityType>> {
    final CityLookupTask task;

    CityListTypeToken3(CityLookupTask lookupTask) {
        task = lookupTask;
    }
}
