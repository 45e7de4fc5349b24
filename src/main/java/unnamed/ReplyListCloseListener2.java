/*
 * Closes ReplyListAcivity when the attached view is clicked, by calling finish() on the activity
 * given to the constructor.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.ReplyListAcivity;

public final class ReplyListCloseListener2 implements View.OnClickListener {

    public ReplyListCloseListener2(ReplyListAcivity acivity) {
        this.activity = acivity;
    }

    final ReplyListAcivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
