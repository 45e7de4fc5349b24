/*
 * Submits a review from the review screen. It trims the typed text, hides the keyboard and shows a
 * loading layout. It then sends one of two API requests and disables the submit button.
 * ReplySubmitCallBack re-enables the button and dismisses the loading layout when the response
 * arrives.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;

public final class ReplySubmitClickListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;

    public ReplySubmitClickListener(ReplyAcivity replyActivity) {
        this.replyActivity = replyActivity;
    }

    @Override
    public final void onClick(View view) {
        String trim = ReplyAcivity.getContentEdit(this.replyActivity).getText().toString().trim();
        new StringBuilder(String.valueOf(this.replyActivity.replyType)).toString();
        this.replyActivity.hideSoftInput(ReplyAcivity.getContentEdit(this.replyActivity));
        this.replyActivity.showLoadingLayout("正在提交，请稍后...");
        // A null or empty sellerUuid selects commentgood with the item uuid. Otherwise comment
        // goes to the seller with replyType and three trailing zeros. Both requests carry orderSn,
        // the star count stored by ReplyStarFilterClickListener and the trimmed text.
        if (this.replyActivity.sellerUuid == null || this.replyActivity.sellerUuid.length() <= 0) {
            new Api(this.replyActivity.callBack, this.replyActivity.mApp).commentgood(this.replyActivity.orderSn, this.replyActivity.uuid, ReplyAcivity.getSelectedTab(this.replyActivity), trim);
        } else {
            new Api(this.replyActivity.callBack, this.replyActivity.mApp).comment(this.replyActivity.orderSn, this.replyActivity.sellerUuid, this.replyActivity.replyType, ReplyAcivity.getSelectedTab(this.replyActivity), trim, 0, 0, 0);
        }
        // Disabling the button blocks repeat taps from sending duplicate reviews until the
        // callback re-enables it.
        this.replyActivity.submitButton.setEnabled(false);
    }
}
