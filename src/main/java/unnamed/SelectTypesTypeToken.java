/*
 * Supplies the generic type ArrayList<TableSort> to Gson for parsing in SelectTypesCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class SelectTypesTypeToken extends TypeToken<ArrayList<TableSort>> {
     final SelectTypesCallBack outer;

     SelectTypesTypeToken(SelectTypesCallBack outer) {
          super();
          this.outer = outer;
    }
}
