/*
 * A TypeToken subclass whose getType yields ArrayList<CategoryType>; CategoryLoadCallback uses it
 * to parse responses with Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryTypeToken2 extends TypeToken<ArrayList<CategoryType>>
{
    final CategoryLoadCallback callback;

    CategoryTypeToken2(CategoryLoadCallback callback)
    {
        super();
        this.callback = callback;
    }
}
