/*
 * Handler for the second comment tab. A click passes the tag1 label, count text and layout to
 * selected, then calls selectByState with 2.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCommentListActivity;

public final class PointCommentSecondTabListener implements View.OnClickListener {
    final PointCommentListActivity activity;

    public PointCommentSecondTabListener(PointCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selected(activity.tag1TabText, activity.tag1CountText, activity.tabTag1Layout);
        
        activity.selectByState(2);
    }
}
