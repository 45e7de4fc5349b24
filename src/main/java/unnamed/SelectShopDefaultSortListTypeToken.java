/*
 * Gson TypeToken that captures ArrayList<TableSort> for SelectShopDefaultSortCallBack; subclassing
 * keeps the generic argument available at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TableSort;

import java.util.ArrayList;

final class SelectShopDefaultSortListTypeToken extends TypeToken<ArrayList<TableSort>> {
	final SelectShopDefaultSortCallBack callBack;

	SelectShopDefaultSortListTypeToken(final SelectShopDefaultSortCallBack _cb) {
		super();
		this.callBack = _cb;
	}
}
