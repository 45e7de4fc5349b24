/*
 * Captures the generic type ArrayList<CategoryType>, so Category2LoadCallback can give Gson the
 * full element type at run time.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class Category2TypeToken extends TypeToken<ArrayList<CategoryType>>
{
    final Category2LoadCallback callback;

    Category2TypeToken(Category2LoadCallback loadCallback)
    {
        super();
        callback = loadCallback;
    }
}
