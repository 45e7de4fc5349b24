/*
 * Gson TypeToken that captures ArrayList<FunShopType> for ShopAllListCallBack, so the list keeps
 * its element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

final class ShopAllTypeListTypeToken extends TypeToken<ArrayList<FunShopType>> {
	final ShopAllListCallBack callBack;

	ShopAllTypeListTypeToken(final ShopAllListCallBack _cb) {
		super();
		this.callBack = _cb;
	}
}
