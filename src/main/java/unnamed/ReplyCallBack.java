/*
 * Handles the server's answer to a submitted review. Both outcomes re-enable the submit button and
 * dismiss the loading layout. Success also confirms to the user, broadcasts an order update and
 * closes the screen, while failure shows the server's message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.ReplyAcivity;

public final class ReplyCallBack extends CallBack {
    final ReplyAcivity replyActivity;


    public ReplyCallBack(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        replyActivity.submitButton.setEnabled(true);
        replyActivity.dismissLoadingLayout();
        try {
            replyActivity.showMessage("评价成功");
            Intent intent = new Intent();
            // The zj360.order.update broadcast goes out before finish, so receivers listening for
            // that action can refresh order data.
            intent.setAction("zj360.order.update");
            replyActivity.sendBroadcast(intent);
            replyActivity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String context) {
        super.onFailure(context);
        this.replyActivity.showMessage(context);
        replyActivity.submitButton.setEnabled(true);
        replyActivity.dismissLoadingLayout();
    }
}
