/*
 * Captures ArrayList<AreaType> as a runtime Type through a TypeToken subclass, so Gson can parse
 * JSON arrays into AreaType elements despite erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken9 extends TypeToken<ArrayList<AreaType>> {
    final AreaListCallBack6 callBack;


    AreaListTypeToken9(AreaListCallBack6 areaListCallBack6) {
        callBack = areaListCallBack6;
    }
}
