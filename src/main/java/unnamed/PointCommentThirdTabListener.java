/*
 * Handler for the third comment tab. A click passes the tag2 label, count text and layout to
 * selected, then calls selectByState with 3.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCommentListActivity;

public final class PointCommentThirdTabListener implements View.OnClickListener {
    final PointCommentListActivity activity;

    public PointCommentThirdTabListener(PointCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selected(activity.tag2TabText, activity.tag2CountText, activity.tabTag2Layout);

        activity.selectByState(3);
    }
}
