/*
 * Click handler for a keyword tag created with FilmSearchTagsCallBack. The tag's text becomes the
 * search term, and the search runs through a new FilmList on the owner's activity, using the same
 * filter and search type as the search button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.film.FilmSearchActivity;
import com.zj360.app.list.FilmList;

final class SearchSubmitListener implements View.OnClickListener {
    final FilmSearchTagsCallBack owner;
    private final TextView textView;

    SearchSubmitListener(FilmSearchTagsCallBack handler, TextView textView) {
        this.owner = handler;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the search button, this text is not trimmed or checked for empty, and the
        // keyboard is not closed.
        String search = this.textView.getText().toString();
        this.owner.activity.filmList = new FilmList(FilmSearchActivity.getListView(this.owner.activity), this.owner.activity, this.owner.activity.filterId, this.owner.activity.filterName, Integer.valueOf(this.owner.activity.searchType).intValue(), search);
        FilmSearchActivity.getResultLayout(this.owner.activity).setVisibility(View.VISIBLE);
        // The results replace the keyword panel.
        FilmSearchActivity.getKeywordLayout(this.owner.activity).setVisibility(View.GONE);
    }
}
