/*
 * Click listener for one keyword tag built by FoodSearchResultCallBack. It searches with the tag's
 * current text by creating a new FoodList with the activity's list view, coordinates, integer
 * cityId, 1 and the keyword. It then shows the result list and hides the tag area.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.food.FoodSearchActivity;
import com.zj360.app.list.FoodList;

final class KeywordTagClick implements View.OnClickListener {
	final FoodSearchResultCallBack callback;
	private final TextView label;
	
	KeywordTagClick(FoodSearchResultCallBack callback, TextView label) {
		this.callback = callback;
		this.label = label;
	}
	
	@Override
	public final void onClick(View view) {
		String keyword = label.getText().toString();
		callback.activity.foodList = new FoodList(FoodSearchActivity.getListView(callback.activity), callback.activity,
			callback.activity.latitude,
			callback.activity.longitude,
			Integer.valueOf(callback.activity.cityId),
			1,
			keyword
		);
		FoodSearchActivity.getListLayout(callback.activity).setVisibility(View.VISIBLE);
		FoodSearchActivity.getLoadingLayout(callback.activity).setVisibility(View.GONE);
	}
}
