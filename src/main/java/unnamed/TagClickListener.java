package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.list.BeautyList;

/**
 * Searches with the tapped tag's text, using the activity's stored location and city id. Then it
 * swaps the hint panel for the result list.
 */
final class TagClickListener implements View.OnClickListener {

    final SearchTagsCallBack owner;
    private final TextView textView;

    TagClickListener(SearchTagsCallBack owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        String keywords = textView.getText().toString();
        owner.activity.beautyList = new BeautyList(owner.activity.getResultListView(), owner.activity, owner.activity.searchLatitude, owner.activity.searchLongitude, owner.activity.searchCityId, keywords);
        owner.activity.resultLayout.setVisibility(View.VISIBLE);
        owner.activity.hintLayout.setVisibility(View.GONE);
    }
}
