/*
 * Callback for a message list request. Its onSuccess takes no action, and failures fall through to
 * the base CallBack handling.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.MsgLIstActivity;

public final class MsgListCallBack extends CallBack {
    final MsgLIstActivity activity;

    public MsgListCallBack(MsgLIstActivity msgListActivity) {
        this.activity = msgListActivity;
    }

    @Override
    public final void onSuccess(String response) {
    }
}
