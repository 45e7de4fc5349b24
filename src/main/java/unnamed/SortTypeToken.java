/*
 * Captures ArrayList<TableSort> as a runtime Type for Gson in SortCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class SortTypeToken
  extends TypeToken<ArrayList<TableSort>>
{
  final SortCallBack callBack;
  
  SortTypeToken(SortCallBack callBack)
  {
    this.callBack = callBack;
  }
}
