/*
 * Gson TypeToken that captures ArrayList<FunShopType> for SelectShopListCallBack, keeping the
 * element type at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

final class SelectShopTypeListTypeToken extends TypeToken<ArrayList<FunShopType>> {
	final SelectShopListCallBack callBack;

	SelectShopTypeListTypeToken(final SelectShopListCallBack _cb) {
		super();
		this.callBack = _cb;
	}
}
