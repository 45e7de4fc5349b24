/*
 * Runs a search from the keyword box of BeautySearchActivity. A blank entry only shows a message;
 * otherwise a new result list replaces the tag hints.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.beauty.BeautySearchActivity;
import com.zj360.app.list.BeautyList;

public final class SearchClickListener2 implements View.OnClickListener {
    final BeautySearchActivity activity;

    public SearchClickListener2(BeautySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Trimming first means input made only of spaces counts as empty.
        String keyword = BeautySearchActivity.getKeywordEdit(activity).getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.showMessage("请输入要搜索的商品！");
        } else {
            // A fresh BeautyList is built for each search from the stored latitude, longitude and
            // city id plus the keyword, and it replaces the previous one.
            activity.beautyList = new BeautyList(BeautySearchActivity.getResultListView(activity), activity, activity.searchLatitude, activity.searchLongitude, activity.searchCityId, keyword);
            BeautySearchActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
            BeautySearchActivity.getHintLayout(activity).setVisibility(View.GONE);
            activity.closeKeyboard(BeautySearchActivity.getKeywordEdit(activity));
        }

    }
}
