/*
 * Back button handler for BeautySearchActivity: a tap finishes the activity and does nothing else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautySearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    final BeautySearchActivity activity;

    public SearchBackClickListener(BeautySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
