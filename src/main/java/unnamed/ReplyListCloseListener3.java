/*
 * Closes the review list screen: a click finishes the ReplyListAcivity instance given to the
 * constructor, and nothing else happens.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.ReplyListAcivity;

public final class ReplyListCloseListener3 implements View.OnClickListener {
    final ReplyListAcivity replyListActivity;


    public ReplyListCloseListener3(ReplyListAcivity replyListAcivity) {
        this.replyListActivity = replyListAcivity;
    }

    @Override
    public final void onClick(View arg0) {
        this.replyListActivity.finish();
    }
}
