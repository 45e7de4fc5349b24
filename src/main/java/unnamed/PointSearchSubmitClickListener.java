/*
 * Starts a search from the typed keyword on the search screen and replaces the hint area with the
 * results.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.list.PointList3;
import com.zj360.app.point.PointSearchActivity;

public final class PointSearchSubmitClickListener implements View.OnClickListener {
    public PointSearchSubmitClickListener(final PointSearchActivity pointSearchActivity) {
        activity = pointSearchActivity;
    }

    @Override
    public final void onClick(final View v) {
        final String keyword = PointSearchActivity.getKeywordInput(this.activity).getText().toString().trim();
        // The input is trimmed first, so input made only of spaces counts as empty and just shows
        // a prompt to enter a product.
        if (!TextUtils.isEmpty(keyword)) {
            // searchResultList is replaced by a new PointList3 with the value 2, both layouts and
            // the keyword. This is the same construction the keyword chip listener uses.
            this.activity.searchResultList = new PointList3(PointSearchActivity.getResultListView(this.activity), this.activity.mActivity,
                    2, PointSearchActivity.getResultLayout(this.activity), PointSearchActivity.getHintLayout(this.activity), keyword);
            PointSearchActivity.getResultLayout(this.activity).setVisibility(View.VISIBLE);
            PointSearchActivity.getHintLayout(this.activity).setVisibility(View.GONE);
            // The keyboard is closed only after a search has actually started.
            this.activity.closeKeyboard(PointSearchActivity.getKeywordInput(this.activity));
        } else {
            this.activity.showMessage("请输入要搜索的商品！");
        }
    }

    private final PointSearchActivity activity;
}
