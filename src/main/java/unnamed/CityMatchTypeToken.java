/*
 * Gson type token for ArrayList<CityType>. CityMatchTask calls getType() on it to parse the city
 * asset into that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

final class CityMatchTypeToken extends TypeToken<ArrayList<CityType>>{
	final CityMatchTask outer;
	
	CityMatchTypeToken(CityMatchTask outer) {
		  this.outer = outer;
		}
}
