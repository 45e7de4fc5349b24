/*
 * Runs a search for a keyword chip tapped in the search hint area; the chips are built by the
 * search result callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.list.PointList3;
import com.zj360.app.point.PointSearchActivity;

final class PointSearchKeywordClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View v) {
        // The keyword is taken from the tapped chip's own text. Unlike the submit listener, this
        // one does no trimming and no empty check.
        final String keyword = keywordText.getText().toString();
        // A new PointList3 replaces searchResultList. It is given the result list view, the value
        // 2, both layouts and the keyword. The result layout is then shown and the hint layout
        // hidden.
        searchResult.activity.searchResultList = new PointList3(PointSearchActivity.getResultListView(searchResult.activity),
                searchResult.activity.mActivity, 2,
                PointSearchActivity.getResultLayout(searchResult.activity), PointSearchActivity.getHintLayout(searchResult.activity), keyword);
        PointSearchActivity.getResultLayout(searchResult.activity).setVisibility(View.VISIBLE);
        PointSearchActivity.getHintLayout(searchResult.activity).setVisibility(View.GONE);
    }

    PointSearchKeywordClickListener(final PointSearchResultCallBack pointSearchResultCallBack, final TextView keywordText) {
        searchResult = pointSearchResultCallBack;
        this.keywordText = keywordText;
    }

    private final PointSearchResultCallBack searchResult;
    private final TextView keywordText;
}
