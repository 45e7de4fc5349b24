/*
 * Receives the category list reply for FunListActivity, parses it into the activity's categories
 * field and passes that list to populateCategories.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunListActivity;
import com.zj360.app.type.CategoryType;

import java.lang.reflect.Type;

public final class FunListCategoryCallBack extends CallBack {
    final FunListActivity activity;

    public FunListCategoryCallBack(FunListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	final public void onSuccess(String result) {
		Gson gson = new Gson();
		Type type = new CategoryListTypeToken2(this).getType();
		try {
			activity.categories = gson.fromJson(result, type);
			
			// A null result skips populating; any exception from parsing or populating is printed
			// and otherwise ignored.
			if (activity.categories != null) {
				CategoryType categoryType = new CategoryType();
				categoryType.id = 0;
				categoryType.name = "休闲娱乐";				
				
				// The fixed id 0 entry goes in front, so it is the first category offered.
				activity.categories.add(0, categoryType);				
				
				FunListActivity.populateCategories(activity, activity.categories);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
	final public void onFailure(String errorString) {
		super.onFailure(errorString);
	}
}
