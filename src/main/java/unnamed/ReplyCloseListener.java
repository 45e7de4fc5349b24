/*
 * Click listener that closes the review-writing screen by calling finish() on the ReplyAcivity it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.ReplyAcivity;

public final class ReplyCloseListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;

    public ReplyCloseListener(ReplyAcivity replyActivity) {
        this.replyActivity = replyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.replyActivity.finish();
    }
}
