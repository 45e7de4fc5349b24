/*
 * Closes the reply screen when its back control is clicked, by finishing the activity the listener
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;

public final class BackClickListener7 implements View.OnClickListener {
    final ReplyAcivity activity;

    public BackClickListener7(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
