/*
 * Runs a search using the text of a tapped TextView, reaching the activity through the
 * SearchKeywordCallBack it holds. It then shows the result panel and hides the history panel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.foot.FootSearchActivity;
import com.zj360.app.list.FootList;

final class FootSearchTextClickListener implements View.OnClickListener {
	final SearchKeywordCallBack holder;
	private final TextView searchText;

	FootSearchTextClickListener(final SearchKeywordCallBack _cb, final TextView textView) {
		this.holder = _cb;
		this.searchText = textView;
	}

	@Override
	public final void onClick(final View v) {
		// Unlike the submit button, this text is used as is: it is not trimmed or checked for
		// emptiness, and the keyboard is left alone.
		String keyword = this.searchText.getText().toString();
		holder.activity.footList = new FootList(FootSearchActivity.getListView(holder.activity), holder.activity, holder.activity.latitude, holder.activity.longitude, Integer.valueOf(holder.activity.cityId), keyword);
		FootSearchActivity.getResultLayout(holder.activity).setVisibility(View.VISIBLE);
		FootSearchActivity.getHistoryLayout(holder.activity).setVisibility(View.GONE);
	}
}
