/*
 * Captures the generic type ArrayList<AreaType> so Gson can deserialize a JSON array into that
 * list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken6 extends TypeToken<ArrayList<AreaType>> {

    final AreaListCallBack4 callback;

    AreaListTypeToken6(AreaListCallBack4 arealistcallback4) {
        super();
        callback = arealistcallback4;
    }
}
