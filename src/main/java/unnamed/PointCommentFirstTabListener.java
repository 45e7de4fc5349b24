/*
 * Handler for the first, all-comments tab of the comment list. A click passes that tab's label,
 * count text and layout to selected, then calls selectByState with 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCommentListActivity;

public final class PointCommentFirstTabListener implements View.OnClickListener {
    final PointCommentListActivity activity;

    public PointCommentFirstTabListener(PointCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selected(activity.allTabText, activity.totalCountText, activity.tabAllLayout);

        activity.selectByState(1);
    }
}
