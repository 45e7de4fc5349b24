/*
 * Marks the good-review choice on the reply screen. The photo button is highlighted through
 * selectedSort, and the label sent with the comment is set.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;

public final class GoodSortClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public GoodSortClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectedSort(activity.photoButton);
        activity.message = "好评";
    }
}
