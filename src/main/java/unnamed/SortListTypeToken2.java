/*
 * Captures ArrayList<TableSort> as a runtime Type, so Gson can build TableSort elements for
 * SortListCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class SortListTypeToken2
  extends TypeToken<ArrayList<TableSort>>
{
  final SortListCallBack callBack;
  
  SortListTypeToken2(SortListCallBack callBack)
  {
    this.callBack = callBack;
  }
}
