/*
 * Gson type token for ArrayList<CityType>. CityLoadTask calls getType() on it to parse the city
 * asset into that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class CityListTypeToken2 extends TypeToken<ArrayList<CityType>>{
	final CityLoadTask outer;
	
	CityListTypeToken2(CityLoadTask outer) {
		  this.outer = outer;
		}
}
