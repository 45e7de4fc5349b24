/*
 * Gson type token describing ArrayList<AreaType>, so that ShopAreaCallBack can parse the area list
 * with its element type kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

final class ShopAreaTypeToken extends TypeToken<ArrayList<AreaType>> {
	ShopAreaTypeToken(ShopAreaCallBack shopareacallback) {
		callBack = shopareacallback;
	}

	final ShopAreaCallBack callBack;
}
