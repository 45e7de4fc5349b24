/*
 * Gson type token for ArrayList<TableSort>, used by FoodMenuSortCallBack through getType() to
 * parse its category reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class TableSortListTypeToken extends TypeToken<ArrayList<TableSort>> {
    final FoodMenuSortCallBack callback;
    TableSortListTypeToken(final FoodMenuSortCallBack callBack) {
        this.callback = callBack;
    }
}
