/*
 * Click handler that finishes the FootListActivity it was built with, closing that screen when the
 * bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;

public final class FootBackClick implements View.OnClickListener {

    final FootListActivity activity;

    public FootBackClick(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
