/*
 * Parses the dish category list for the food list screen, puts an "all dishes" entry with id 0
 * first, and has FoodListActivity build its category tags from the result.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodListActivity;
import com.zj360.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryLoadCallBack extends CallBack {
    final FoodListActivity activity;

    public CategoryLoadCallBack(FoodListActivity foodListActivity) {
        this.activity = foodListActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        Type type = new CategoryListType(this).getType();
        try {
            this.activity.categories = (ArrayList) gson.fromJson(result, type);
            // A null result leaves categories null and builds no tags, and any parse or build
            // error is only logged.
            if (this.activity.categories != null) {
                CategoryType categoryType = new CategoryType();
                categoryType.id = 0;
                categoryType.name = "全部菜品";
                // Inserted at index 0, the entry becomes the first tag, and its id 0 becomes
                // categoryId when it is chosen.
                this.activity.categories.add(0, categoryType);
                FoodListActivity.buildCategoryTags(this.activity, this.activity.categories);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        super.onFailure(message);
    }
}
