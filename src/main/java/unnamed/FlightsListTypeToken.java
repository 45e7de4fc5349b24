/*
 * Gson TypeToken subclass that captures the generic type ArrayList<Flights>, so
 * FlightsListCallBack can parse a JSON array into that list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Flights;

import java.util.ArrayList;

final class FlightsListTypeToken extends TypeToken<ArrayList<Flights>> {
    final FlightsListCallBack callBack;

    FlightsListTypeToken(FlightsListCallBack callBack) {
        this.callBack = callBack;
    }
}
