/*
 * Runs a search for the trimmed text of the search box. Empty input only shows a prompt. Otherwise
 * it builds a new CakeList for the keyword with the activity's location and city, shows the result
 * list over the keyword tags and closes the keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.cake.CakeSearchActivity;
import com.zj360.app.list.CakeList;

public final class SearchSubmitClickListener implements View.OnClickListener {
	final CakeSearchActivity activity;

	public SearchSubmitClickListener(CakeSearchActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		String keyword = CakeSearchActivity.getSearchEdit(this.activity)
				.getText().toString().trim();
		// Trimming first means input made only of spaces counts as empty and sends no search.
		if (TextUtils.isEmpty(keyword)) {
			this.activity.showMessage("请输入要搜索的商品！");
		} else {
			this.activity.cakeList = new CakeList(CakeSearchActivity
					.getListView(this.activity), this.activity,
                    this.activity.lat, this.activity.lng, Integer
							.valueOf(this.activity.cityId).intValue(), keyword);
			CakeSearchActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
			CakeSearchActivity.getLoadingLayout(this.activity).setVisibility(View.GONE);
			this.activity.closeKeyboard(CakeSearchActivity.getSearchEdit(this.activity));
		}
	}
}
