/*
 * Subclassing TypeToken keeps ArrayList<TableSort> at runtime, so ShopSortCallBack's Gson call can
 * build that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class SortListTypeToken extends TypeToken<ArrayList<TableSort>> {
    final ShopSortCallBack owner;

    SortListTypeToken(ShopSortCallBack shopSortCallBack) {
        this.owner = shopSortCallBack;
    }
}
