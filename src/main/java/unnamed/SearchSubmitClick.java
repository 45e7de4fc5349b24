/*
 * Click listener that runs a text search from the search field. It trims the input; if nothing is
 * left, it shows a prompt and stops. Otherwise it builds a new FoodList with the activity's
 * coordinates, cityId, 1 and the query, shows the result list, hides the tag area and closes the
 * keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.food.FoodSearchActivity;
import com.zj360.app.list.FoodList;

public final class SearchSubmitClick implements View.OnClickListener {
	final FoodSearchActivity activity;
	
	public SearchSubmitClick(
		FoodSearchActivity activity
	) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		String search = FoodSearchActivity.getSearchEdit(activity).getText().toString().trim();
		
		// Whitespace-only input counts as empty here because of the trim above.
		if (TextUtils.isEmpty(search)) {
			activity.showMessage("请输入要搜索的商品！");
			return;
		}
		
		activity.foodList = new FoodList(FoodSearchActivity.getListView(activity), activity, activity.latitude, activity.longitude, Integer.valueOf(activity.cityId), 1, search);
		
		FoodSearchActivity.getListLayout(activity).setVisibility(View.VISIBLE);
		FoodSearchActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		
		activity.closeKeyboard(FoodSearchActivity.getSearchEdit(activity));
	}
}
