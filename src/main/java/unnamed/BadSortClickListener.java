/*
 * Marks the bad-review choice on the reply screen. The text button is highlighted through
 * selectedSort, and the label sent with the comment is set.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;

public final class BadSortClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public BadSortClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectedSort(activity.textButton);
        activity.message = "差评";
    }
}
