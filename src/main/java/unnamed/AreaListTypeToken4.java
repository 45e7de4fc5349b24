/*
 * Gson type token that captures ArrayList<AreaType> as a generic type, so AreaListCallBack3 can
 * parse a JSON array into typed AreaType elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken4 extends TypeToken<ArrayList<AreaType>>
{
  final AreaListCallBack3 callBack;

  AreaListTypeToken4(AreaListCallBack3 paramAreaListCallBack3)
  {
    this.callBack = paramAreaListCallBack3;
  }
}
