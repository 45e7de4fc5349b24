/*
 * Subclassing TypeToken captures ArrayList<AreaType>, so getType() gives Gson the element type
 * that erasure would otherwise drop.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken extends TypeToken<ArrayList<AreaType>> {
	
	final AreaListCallBack outer;
	
	AreaListTypeToken(AreaListCallBack outer) {
		this.outer = outer;
	}
}
