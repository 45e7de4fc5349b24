/*
 * Callback for the review request sent by ReplySubmitClickListener. Both outcomes re-enable the
 * submit button and dismiss the loading layout that the click handler disabled and showed. Success
 * then shows a message, broadcasts the order-update action and finishes the screen. Failure shows
 * the returned message and keeps the screen open so the user can try again.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.ReplyAcivity;

public final class ReplySubmitCallBack extends CallBack {
    final ReplyAcivity replyActivity;

    public ReplySubmitCallBack(ReplyAcivity replyActivity) {
        this.replyActivity = replyActivity;
    }

    @Override
    public final void onSuccess(String paramsJson) {
        new Gson();
        // Undoes the click handler's disable and loading layout before anything else, so the
        // button is usable even if a later step fails.
        this.replyActivity.submitButton.setEnabled(true);
        this.replyActivity.dismissLoadingLayout();
        try {
            this.replyActivity.showMessage("评价成功");
            Intent intent = new Intent();
            intent.setAction("zj360.order.update");
            // Sent before finish() so order screens listening for this action can refresh.
            this.replyActivity.sendBroadcast(intent);
            this.replyActivity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.replyActivity.showMessage(message);
        this.replyActivity.submitButton.setEnabled(true);
        this.replyActivity.dismissLoadingLayout();
    }
}
