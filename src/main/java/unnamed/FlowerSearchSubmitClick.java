/*
 * Runs a keyword search from the search box. The input is trimmed and blank text is rejected with
 * a prompt. Otherwise a new FlowerList is built for the keyword, city and location, the hot-word
 * header is swapped for the result list, and the keyboard is closed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.flower.FlowerSearchActivity;
import com.zj360.app.list.FlowerList;

public final class FlowerSearchSubmitClick implements View.OnClickListener {
	final FlowerSearchActivity activity;

	public FlowerSearchSubmitClick(FlowerSearchActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		String key = FlowerSearchActivity.getSearchInput(activity).getText()
				.toString().trim();

		// Input made only of spaces trims to empty and is rejected here.
		if (TextUtils.isEmpty(key)) {
			activity.showMessage("请输入要搜索的商品！");
			return;
		}

		// 生成列表
		activity.flowerList = new FlowerList(FlowerSearchActivity
				.getListView(activity),
				activity, activity.latitude, activity.longitude, Integer
						.valueOf(activity.cityId), key);

		// 显示列表， 隐藏热词
		FlowerSearchActivity.getResultLayout(activity).setVisibility(
				View.VISIBLE);
		FlowerSearchActivity.getHeaderLayout(activity).setVisibility(
				View.GONE);
		activity.closeKeyboard(FlowerSearchActivity.getSearchInput(activity));
	}
}
