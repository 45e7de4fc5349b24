/*
 * Closes the review screen without submitting. A click just finishes the activity, so the ratings
 * and text entered are not sent.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.ReplyAcivity;

public final class ReplyFinishListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplyFinishListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onClick(View arg0) {
        this.replyActivity.finish();
    }
}
