/*
 * Handler for the fourth comment tab. A click passes the tag3 label, count text and layout to
 * selected, then calls selectByState with 4.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCommentListActivity;

public final class PointCommentFourthTabListener implements View.OnClickListener {
    final PointCommentListActivity activity;

    public PointCommentFourthTabListener(PointCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selected(activity.tag3TabText, activity.tag3CountText, activity.tabTag3Layout);

        activity.selectByState(4);
    }
}
