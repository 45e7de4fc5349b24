/*
 * Gson TypeToken that captures ArrayList<TableSort> for ShopAllSortCallBack, preserving the
 * element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class ShopAllSortListTypeToken extends TypeToken<ArrayList<TableSort>> {
	final ShopAllSortCallBack callBack;

	ShopAllSortListTypeToken(final ShopAllSortCallBack _cb) {
		super();
		this.callBack = _cb;
	}
}
