/*
 * Captures the generic type ArrayList<AreaType> in a TypeToken subclass so FunListAreaCallBack can
 * hand it to Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken7 extends TypeToken<ArrayList<AreaType>> {
    final FunListAreaCallBack callback;

    AreaListTypeToken7(FunListAreaCallBack callback) {
        super();
        this.callback = callback;
    }
}
