/*
 * Subclassing TypeToken captures the full generic type ArrayList<AreaType>, so getType gives Gson
 * the element type for fromJson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken8 extends TypeToken<ArrayList<AreaType>>
{
final AreaListCallBack5 owner;
  AreaListTypeToken8(AreaListCallBack5 arealistcallback)
  {
	  owner = arealistcallback;
  }
}
