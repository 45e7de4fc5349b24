/*
 * Captures ArrayList<Time> as a runtime Type, so Gson can build Time elements for
 * TimeListCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Time;

import java.util.ArrayList;

final class TimeListTypeToken
  extends TypeToken<ArrayList<Time>>
{
  final TimeListCallBack callBack;
  
  TimeListTypeToken(TimeListCallBack callBack)
  {
    this.callBack = callBack;
  }
}
