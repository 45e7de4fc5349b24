/*
 * Search button handler. It reads the trimmed keyword and shows a prompt if it is empty. Otherwise
 * it builds a FilmList for the results from the activity's filter and search type, swaps the
 * keyword panel for the result panel, and hides the keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.film.FilmSearchActivity;
import com.zj360.app.list.FilmList;

public final class SearchClickListener3 implements View.OnClickListener {
    final FilmSearchActivity activity;

    public SearchClickListener3(FilmSearchActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        String search = FilmSearchActivity.getSearchEdit(activity).getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            activity.showMessage("请输入要搜索的商品！");
            return;
        }
        // The new FilmList replaces any previous one held in filmList.
        activity.filmList = new FilmList(FilmSearchActivity.getListView(activity), activity, activity.filterId, activity.filterName, Integer.valueOf(activity.searchType).intValue(), search);
        FilmSearchActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
        FilmSearchActivity.getKeywordLayout(activity).setVisibility(View.GONE);
        activity.closeKeyboard(FilmSearchActivity.getSearchEdit(activity));
    }
}
