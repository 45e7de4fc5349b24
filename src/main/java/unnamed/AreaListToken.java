/*
 * Captures the generic type ArrayList<AreaType> so that Gson can parse the area response into
 * typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListToken extends TypeToken<ArrayList<AreaType>> {
   final AreaListCallBack7 owner;

   AreaListToken(AreaListCallBack7 owner) {
      this.owner = owner;
   }
}
