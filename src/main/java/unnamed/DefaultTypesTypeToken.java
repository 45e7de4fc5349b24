/*
 * Captures ArrayList<TableSort> as a generic type so that DefaultTypesCallBack can parse through
 * Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class DefaultTypesTypeToken extends TypeToken<ArrayList<TableSort>> {
     final DefaultTypesCallBack outer;

     DefaultTypesTypeToken(DefaultTypesCallBack outer) {
          super();
          this.outer = outer;
    }
}
