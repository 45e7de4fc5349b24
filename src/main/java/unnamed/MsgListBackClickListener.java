/*
 * Back-button handler for the message list screen. A click finishes the host activity held in
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.MsgLIstActivity;

public final class MsgListBackClickListener implements View.OnClickListener {
    final MsgLIstActivity activity;

    public MsgListBackClickListener(MsgLIstActivity msgListActivity) {
        this.activity = msgListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
