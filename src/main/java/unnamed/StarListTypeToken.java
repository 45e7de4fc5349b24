/*
 * Subclassing TypeToken captures ArrayList<CityType> so Gson's fromJson builds typed star entries
 * from the reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class StarListTypeToken extends TypeToken<ArrayList<CityType>>
{
final StarListCallBack owner;
  StarListTypeToken(StarListCallBack starlistcallback)
  {
	  owner = starlistcallback;
  }
}
