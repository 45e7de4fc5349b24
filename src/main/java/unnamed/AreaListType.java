/*
 * Captures the generic type ArrayList<AreaType> so Gson can parse the area JSON array into typed
 * AreaType elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListType extends TypeToken<ArrayList<AreaType>> {
    final AreaLoadCallBack outer;

    AreaListType(AreaLoadCallBack areaLoadCallBack) {
        this.outer = areaLoadCallBack;
    }
}
