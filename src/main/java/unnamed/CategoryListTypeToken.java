/*
 * Captures ArrayList<CategoryType> through a TypeToken subclass so Gson can read the element type
 * at run time.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListTypeToken extends TypeToken<ArrayList<CategoryType>> {
	
	final CategoryListCallBack outer;
	
	CategoryListTypeToken(CategoryListCallBack outer) {
		this.outer = outer;
	}
}
