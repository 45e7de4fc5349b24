/*
 * Captures the generic type ArrayList<CategoryType> in a TypeToken subclass so
 * FunListCategoryCallBack can hand it to Gson when parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListTypeToken2 extends TypeToken<ArrayList<CategoryType>> {
    final FunListCategoryCallBack callback;

    CategoryListTypeToken2(FunListCategoryCallBack callback) {
        super();
        this.callback = callback;
    }
}
