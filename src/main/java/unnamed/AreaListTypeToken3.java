/*
 * Holds the generic type ArrayList<AreaType> at runtime, so Gson can read a JSON array into that
 * list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken3 extends TypeToken<ArrayList<AreaType>> {

	final AreaListCallback owner;
	
	AreaListTypeToken3( final AreaListCallback owner) {
		
		super();
		this.owner = owner;
	}
}
