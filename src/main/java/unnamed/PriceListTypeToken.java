/*
 * Subclassing TypeToken captures ArrayList<CityType>, so getType lets Gson build typed price
 * entries for fromJson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class PriceListTypeToken extends TypeToken<ArrayList<CityType>>
{
final PriceListCallBack owner;
  PriceListTypeToken(PriceListCallBack pricelistcallback)
  {
	  owner = pricelistcallback;
  }
}
