/*
 * Marks the medium-review choice on the reply screen. The video button is highlighted through
 * selectedSort, and the label sent with the comment is set.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;

public final class MediumSortClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public MediumSortClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectedSort(activity.videoButton);
        activity.message = "中评";
    }
}
