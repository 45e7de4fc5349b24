/*
 * Handles the server reply to a submitted comment. In both outcomes the submit button that
 * SubmitCommentClickListener disabled is enabled again, and the loading layout it showed is
 * removed. On success an order update broadcast is sent and the screen closes. On failure the
 * server message is shown.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.ReplyAcivity;

public final class ReplySubmitCallBack2 extends CallBack {
    final ReplyAcivity activity;

    public ReplySubmitCallBack2(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson mGson = new Gson();
        // The button is enabled again before the success steps run.
        activity.submitButton.setEnabled(true);
        activity.dismissLoadingLayout();
        try {
            activity.showMessage("评价成功");
            Intent intent = new Intent();
            intent.setAction("zj360.order.update");
            activity.sendBroadcast(intent);
            activity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        activity.submitButton.setEnabled(true);
        activity.dismissLoadingLayout();
    }
}
