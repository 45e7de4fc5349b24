/*
 * Subclassing TypeToken captures ArrayList<TableSort>, so AllDefaultTypesCallBack can hand Gson
 * the full generic type through getType().
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class AllDefaultTypesTypeToken extends TypeToken<ArrayList<TableSort>> {
     final AllDefaultTypesCallBack outer;

     AllDefaultTypesTypeToken(AllDefaultTypesCallBack outer) {
          super();
          this.outer = outer;
    }
}
