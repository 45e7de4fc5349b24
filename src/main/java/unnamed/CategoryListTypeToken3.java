/*
 * Subclassing TypeToken captures ArrayList<CategoryType>, so getType lets Gson build CategoryType
 * elements rather than untyped maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListTypeToken3 extends TypeToken<ArrayList<CategoryType>>
{
final CategoryListCallBack2 owner;
  CategoryListTypeToken3(CategoryListCallBack2 categorylistcallback)
  {
	  owner = categorylistcallback;
  }
}
