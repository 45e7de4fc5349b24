/*
 * Gson TypeToken that captures ArrayList<TableSort> for ShopAllDefaultSortCallBack; the subclass
 * keeps the element type available after erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class ShopAllDefaultSortListTypeToken extends TypeToken<ArrayList<TableSort>> {
	final ShopAllDefaultSortCallBack callBack;

	ShopAllDefaultSortListTypeToken(final ShopAllDefaultSortCallBack _cb) {
		super();
		this.callBack = _cb;
	}
}
