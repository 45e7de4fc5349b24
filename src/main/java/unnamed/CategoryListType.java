/*
 * Captures the generic type ArrayList<CategoryType> so Gson can turn the category JSON array into
 * typed CategoryType elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListType extends TypeToken<ArrayList<CategoryType>> {
    final CategoryLoadCallBack outer;

    CategoryListType(CategoryLoadCallBack categoryLoadCallBack) {
        this.outer = categoryLoadCallBack;
    }
}
