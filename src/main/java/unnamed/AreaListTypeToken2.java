/*
 * Subclass whose getType() gives Gson the generic ArrayList<AreaType> type that AreaListCallBack2
 * parses into.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken2 extends TypeToken<ArrayList<AreaType>> {
	final AreaListCallBack2 owner;

	AreaListTypeToken2(AreaListCallBack2 areaListCallBackInstance) {
		this.owner = areaListCallBackInstance;
	}
}
