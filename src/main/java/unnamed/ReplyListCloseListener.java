/*
 * Click listener that closes the review-list screen by calling finish() on the ReplyListAcivity it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.ReplyListAcivity;

public final class ReplyListCloseListener implements View.OnClickListener {
    final ReplyListAcivity replyListActivity;

    public ReplyListCloseListener(ReplyListAcivity replyListActivity) {
        this.replyListActivity = replyListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.replyListActivity.finish();
    }
}
