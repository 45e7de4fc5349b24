/*
 * Supplies the generic type ArrayList<TableSort> to Gson for parsing in AllTypesCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class AllTypesTypeToken extends TypeToken<ArrayList<TableSort>> {
     final AllTypesCallBack outer;

     AllTypesTypeToken(AllTypesCallBack outer) {
          super();
          this.outer = outer;
    }
}
