/*
 * Gson type token for a list of cart items, used by the cart callback; the constructor argument is
 * not stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.PointCartType;

import java.util.ArrayList;

final class PointList2CartTypeToken extends TypeToken<ArrayList<PointCartType>> {
    PointList2CartTypeToken(final PointList2CartCallBack pointList2CartCallBack) {
        super();
    }
}
