/*
 * Handles a click on one suggested search tag by running the same search as
 * KTVSearchSubmitListener, with the tag's text as the query; the activity is reached through the
 * owning KTVSearchTagsCallBack.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.ktv.KTVSearchActivity;
import com.zj360.app.list.KTVList;

final class KTVSearchTagClickListener
        implements View.OnClickListener {
    final KTVSearchTagsCallBack owner;
    private final TextView textView;

    KTVSearchTagClickListener(KTVSearchTagsCallBack owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    public final void onClick(View paramView) {
        // The query is read from the tag's TextView at click time, with no trim and no empty
        // check.
        String tag = this.textView.getText().toString();
        this.owner.activity.ktvList = new KTVList(KTVSearchActivity.getResultList(this.owner.activity), this.owner.activity, this.owner.activity.latitude, this.owner.activity.longitude, Integer.valueOf(this.owner.activity.cityId).intValue(), tag);
        KTVSearchActivity.getContentLayout(this.owner.activity).setVisibility(View.VISIBLE);
        KTVSearchActivity.getResultContainer(this.owner.activity).setVisibility(View.GONE);
    }
}
