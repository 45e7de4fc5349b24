/*
 * Handles the search button on FootSearchActivity. It reads and trims the keyword, then either
 * shows a prompt or builds a new FootList for that keyword. On a search it also swaps the history
 * panel for the result panel.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.foot.FootSearchActivity;
import com.zj360.app.list.FootList;

public final class FootSearchSubmitClickListener implements View.OnClickListener {
	final FootSearchActivity activity;

	public FootSearchSubmitClickListener(final FootSearchActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		// Trimming makes input of only spaces count as empty: for example, "  " becomes "" and
		// triggers the prompt.
		final String keyword = FootSearchActivity.getSearchInput(activity).getText().toString().trim();
		if (TextUtils.isEmpty(keyword)) {
			activity.showMessage("请输入要搜索的商品！");
		} else {
			// Replacing footList builds a fresh list for this keyword from the activity's stored
			// latitude, longitude and city.
			activity.footList = new FootList(FootSearchActivity.getListView(activity), activity, activity.latitude, activity.longitude, Integer.valueOf(activity.cityId), keyword);
			FootSearchActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
			FootSearchActivity.getHistoryLayout(activity).setVisibility(View.GONE);
			// The keyboard is closed only on a real search; the empty case leaves it open for
			// typing.
			activity.closeKeyboard(FootSearchActivity.getSearchInput(activity));
		}
	}
}
