/*
 * Captures the generic type ArrayList<AreaType> so that Gson can turn a JSON array into a list of
 * area objects through getType().
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken10 extends TypeToken<ArrayList<AreaType>> {

    final CountryProvinceCityLoadCallBack owner;

    AreaListTypeToken10(CountryProvinceCityLoadCallBack countryprovincecityloadcallback) {
        this.owner = countryprovincecityloadcallback;
    }
}
