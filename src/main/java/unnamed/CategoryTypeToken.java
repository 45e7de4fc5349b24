/*
 * TypeToken subclass that captures ArrayList<CategoryType> so Gson can parse a JSON array into
 * that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryTypeToken extends TypeToken<ArrayList<CategoryType>>
{
    final CategoryCallBack owner;
    
    CategoryTypeToken(final CategoryCallBack owner) {
        this.owner = owner;
    }
}
