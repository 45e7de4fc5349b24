/*
 * Sends the review form. It reads the trimmed text, hides the keyboard and shows a loading layout.
 * It then issues the commentTehi request through the activity's callBack and disables the submit
 * button until a reply arrives.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.ReplyAcivity;

public final class ReplySubmitListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplySubmitListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // Because the text is trimmed, text made only of spaces is sent as an empty string.
        String p = ReplyAcivity.getContentEdit(replyActivity).getText().toString().trim();
        String s = new StringBuilder(String.valueOf(this.replyActivity.replyType)).toString();
        replyActivity.hideSoftInput(ReplyAcivity.getContentEdit(replyActivity));
        replyActivity.showLoadingLayout("正在提交，请稍后...");

        // The arguments follow commentTehi's order: the group 1 value from getCurrentPage, then
        // score1, score2, the text, score4 and score3.
        new Api(replyActivity.callBack, replyActivity.mApp).commentTehi(
                replyActivity.orderSn,
                replyActivity.shopUuid,
                replyActivity.replyType,
                ReplyAcivity.getCurrentPage(replyActivity),
                replyActivity.score1,
                replyActivity.score2,
                p,
                replyActivity.score4,
                replyActivity.score3
        );

        // Disabling the button after the request blocks repeat submissions. ReplyCallBack
        // re-enables it on both success and failure.
        replyActivity.submitButton.setEnabled(false);
    }
}
