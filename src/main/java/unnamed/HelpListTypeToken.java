/*
 * Gson TypeToken subclass whose getType returns the generic type ArrayList<HelpType.Help>. It
 * holds a reference to its HelpListCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.HelpType;

import java.util.ArrayList;

final class HelpListTypeToken extends TypeToken<ArrayList<HelpType.Help>> {
    HelpListTypeToken(HelpListCallBack helplistcallback) {
        outer = helplistcallback;
    }

    final HelpListCallBack outer;
}
