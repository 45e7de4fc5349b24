/*
 * Runs a search for one keyword tag built by SearchKeywordsCallBack. It replaces the activity's
 * cakeList with a new CakeList for the tag's text, the activity's location and its city. It then
 * shows the content layout and hides the layout holding the tags.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.cake.CakeSearchActivity;
import com.zj360.app.list.CakeList;

final class SearchKeywordClickListener implements View.OnClickListener {
	final SearchKeywordsCallBack owner;
	private final TextView label;

	SearchKeywordClickListener(SearchKeywordsCallBack callback, TextView tagView) {
		this.owner = callback;
		this.label = tagView;
	}

	public final void onClick(View view) {
		// The keyword is read from the tag's label when clicked, not when the listener is built.
		String keyword = this.label.getText().toString();
		this.owner.activity.cakeList = new CakeList(CakeSearchActivity
				.getListView(this.owner.activity), this.owner.activity,
                this.owner.activity.lat, this.owner.activity.lng, Integer
						.valueOf(this.owner.activity.cityId).intValue(), keyword);
		CakeSearchActivity.getContentLayout(this.owner.activity)
				.setVisibility(View.VISIBLE);
		CakeSearchActivity.getLoadingLayout(this.owner.activity)
				.setVisibility(View.GONE);
	}
}
