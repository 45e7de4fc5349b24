/*
 * Gson type token capturing ArrayList<Viewcity>, so CityDataLoader can parse the city asset into
 * typed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Viewcity;

import java.util.ArrayList;

final class CityListTypeToken extends TypeToken<ArrayList<Viewcity>>
{
  final CityDataLoader loader;

  CityListTypeToken(CityDataLoader paramCityDataLoader)
  {
    this.loader = paramCityDataLoader;
  }
}
