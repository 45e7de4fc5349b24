/*
 * Captures ArrayList<timeList> as a runtime Type, so Gson can build timeList elements for
 * TakeoutCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.timeList;

import java.util.ArrayList;

final class TakeoutAddressTypeToken
  extends TypeToken<ArrayList<timeList>>
{
  final TakeoutCallBack callBack;
  
  TakeoutAddressTypeToken(TakeoutCallBack callBack)
  {
    this.callBack = callBack;
  }
}
