/*
 * Opens the comment list for the goods shown, passing mallInfo.uuid as good_uuid. The detail reply
 * must have filled mallInfo first, because it is read here without a null check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointCommentListActivity;
import com.zj360.app.point.PointInfoActivity;

public final class PointInfoOpenCommentsListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoOpenCommentsListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent follow = new Intent(activity.mContext, PointCommentListActivity.class);
        follow.putExtra("good_uuid", activity.mallInfo.uuid);
        activity.startActivity(follow);
    }
}
