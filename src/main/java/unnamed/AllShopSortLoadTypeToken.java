/*
 * Subclassing TypeToken keeps the ArrayList<TableSort> type at runtime, so Gson in
 * AllShopSortLoadCallBack can build that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class AllShopSortLoadTypeToken extends TypeToken<ArrayList<TableSort>> {
    final AllShopSortLoadCallBack owner;

    AllShopSortLoadTypeToken(AllShopSortLoadCallBack allShopSortLoadCallBack) {
        this.owner = allShopSortLoadCallBack;
    }
}
