/*
 * Parses the category list JSON for the beauty screen, puts an entry with id 0 named 丽人 at the
 * front, and passes the list to showCategoryList.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.type.CategoryType;

import java.lang.reflect.Type;

/**
 * 分类列表回调
 * */
public final class CategoryListCallBack extends CallBack {

	final BeautyListActivity activity;

	public CategoryListCallBack(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();

		Type listType = new CategoryListTypeToken(this).getType();
		try {
			// A parse exception is printed and leaves categoryList as it was; a JSON null result
			// skips both the extra entry and the display.
			activity.categoryList = gson.fromJson(result, listType);
			if (activity.categoryList != null) {
				CategoryType ca = new CategoryType();
				ca.id = 0;
				ca.name = "丽人";
				activity.categoryList.add(0, ca);
				BeautyListActivity.showCategoryList(activity, activity.categoryList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
	}
}
