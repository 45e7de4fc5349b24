/*
 * Click handler for one tag chip made by SearchTagsCallBack. It searches for the chip's text and
 * swaps the hint area for the results.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.beauty.BeautySearchActivity;
import com.zj360.app.list.BeautyList;

final class TagClickListener implements View.OnClickListener {

    final SearchTagsCallBack owner;
    /**
     * The chip itself, so its current text becomes the keyword.
     */
    private final TextView textView;

    TagClickListener(SearchTagsCallBack owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        String keywords = textView.getText().toString();
        // Same search setup as SearchClickListener2, except that the tag text is used untrimmed
        // and the keyboard is not touched.
        owner.activity.beautyList = new BeautyList(BeautySearchActivity.getResultListView(owner.activity), owner.activity, owner.activity.searchLatitude, owner.activity.searchLongitude, owner.activity.searchCityId, keywords);
        BeautySearchActivity.getResultLayout(owner.activity).setVisibility(View.VISIBLE);
        BeautySearchActivity.getHintLayout(owner.activity).setVisibility(View.GONE);
    }
}
