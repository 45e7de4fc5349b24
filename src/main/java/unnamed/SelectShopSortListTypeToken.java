/*
 * Gson TypeToken that captures ArrayList<TableSort> for SelectShopSortCallBack, so the element
 * type survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class SelectShopSortListTypeToken extends TypeToken<ArrayList<TableSort>> {
	final SelectShopSortCallBack callBack;

	SelectShopSortListTypeToken(final SelectShopSortCallBack _cb) {
		super();
		this.callBack = _cb;
	}
}
