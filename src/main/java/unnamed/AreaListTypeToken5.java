/*
 * Gson type token for ArrayList<AreaType>; FoodListAreaCallBack creates one and reads getType() to
 * parse area JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken5 extends TypeToken<ArrayList<AreaType>> {
    final FoodListAreaCallBack callback;
    
    AreaListTypeToken5(final FoodListAreaCallBack callBack) {
        this.callback = callBack;
    }
}
