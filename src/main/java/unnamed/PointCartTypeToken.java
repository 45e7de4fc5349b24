/*
 * Gson TypeToken for an ArrayList of PointCartType, created by PointCartListCallBack so fromJson
 * returns typed cart items. It keeps its creator in owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.PointCartType;

import java.util.ArrayList;

final class PointCartTypeToken extends
		TypeToken<ArrayList<PointCartType>> {
	final PointCartListCallBack owner;

	PointCartTypeToken(PointCartListCallBack paramPointCartActivity) {
		owner = paramPointCartActivity;
	}
}
