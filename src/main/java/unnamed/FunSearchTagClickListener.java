/*
 * Runs a search for one suggestion tag: its displayed text becomes the query of a new FunList on
 * the search activity, and the results panel replaces the hints.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.fun.FunSearchActivity;
import com.zj360.app.list.FunList;

final class FunSearchTagClickListener implements View.OnClickListener {
    final FunSearchTagCallBack owner;
    private final TextView tagView;

    FunSearchTagClickListener(FunSearchTagCallBack owner, TextView tagView) {
        this.owner = owner;
        this.tagView = tagView;
    }

    @Override
	final public void onClick(View view) {
		// The text is read at tap time from the TextView given at construction, not from the view
		// passed to onClick.
		String searchText = tagView.getText().toString();
        owner.activity.funList = new FunList(FunSearchActivity.getResultList(owner.activity), owner.activity, owner.activity.latitude, owner.activity.longitude, owner.activity.cityId, searchText);
        
        FunSearchActivity.getResultLayout(owner.activity).setVisibility(View.VISIBLE);
        FunSearchActivity.getHintLayout(owner.activity).setVisibility(View.GONE);
	}
}
