/*
 * Gson type token for ArrayList<TableSort>, used by FoodTableListCallBack through getType() to
 * parse table category JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class TableSelectListTypeToken extends TypeToken<ArrayList<TableSort>> {
    final FoodTableListCallBack callback;
    
    TableSelectListTypeToken(final FoodTableListCallBack callBack) {
        this.callback = callBack;
    }
}
