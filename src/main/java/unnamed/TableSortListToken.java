/*
 * A Gson TypeToken subclass that captures the generic type so a JSON array can be parsed into a
 * typed list of TableSort.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

// TypeToken with ArrayList<TableSort>
final class TableSortListToken extends TypeToken<ArrayList<TableSort>> {
    final FoodTableSortCallBack outer;
    TableSortListToken(FoodTableSortCallBack outer) { this.outer = outer; }
}
