/*
 * Submits the comment on the reply screen. The text is required, and the attached images are
 * filtered and joined into a path string. commentPoint is then sent with the order, rating level,
 * good, review label, text, paths and spec fields. The submit button stays disabled until
 * ReplySubmitCallBack2 enables it again.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.ReplyAcivity;
import com.zj360.app.type.MsgType;

import java.util.ArrayList;

public final class SubmitCommentClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public SubmitCommentClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        String reason = ReplyAcivity.getContentInput(activity).getText().toString().trim();
        // The text was trimmed first, so whitespace-only input counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(reason)) {
            activity.showMessage("请填写评价内容");
            return;
        }
        activity.hideSoftInput(ReplyAcivity.getContentInput(activity));
        activity.showLoadingLayout("正在提交，请稍后...");
        if (activity.images.size() > 0) {
            new StringBuilder(String.valueOf(activity.images.size())).append("-----------").toString();
            int i = 0;
            while (i < activity.images.size()) {
                // Images whose path contains a space or is longer than 50 characters are removed
                // from the activity's own list. The index steps back after each removal so the
                // item that shifted into that slot is also checked.
                if (activity.images.get(i).photo.contains(" ") || activity.images.get(i).photo.length() > 50) {
                    activity.images.remove(i);
                    i--;
                }
                i++;
            }
            ArrayList<MsgType> morePic = new ArrayList();
            // Only the first three remaining images are sent. For example, with five images,
            // subList(0, 3) keeps indices 0 to 2.
            if (activity.images.size() > 3) {
                morePic.addAll(activity.images.subList(0, 3));
                new StringBuilder(String.valueOf(morePic.size())).append("----------1111111111111").toString();
            } else {
                morePic.addAll(activity.images);
                new StringBuilder(String.valueOf(morePic.size())).append("----------2222222222").toString();
            }
            // Join the photo paths into a comma separated list
            for (i = 0; i < morePic.size(); i++) {
                if (((MsgType) morePic.get(i)).photo != null && ((MsgType) morePic.get(i)).photo.length() > 0) {
                    // Each path is appended to whatever imagePath already holds, followed by a
                    // comma. For example, paths a and b give "a,b,".
                    activity.imagePath = new StringBuilder(String.valueOf(activity.imagePath)).append(((MsgType) morePic.get(i)).photo).append(",").toString();
                }
            }
            String str = activity.imagePath;
        }
        // Drop the trailing comma
        if (activity.imagePath.length() > 0) {
            // For example, "a,b," becomes "a,b". The length check above avoids calling
            // substring(0, -1) when no path was added.
            activity.imagePath = activity.imagePath.substring(0, activity.imagePath.length() - 1);
        }
        new Api(activity.replyCallBack, activity.mApp).commentPoint(activity.orderSn, ReplyAcivity.getRatingLevel(activity), activity.goodUuid, activity.message, reason, activity.imagePath, activity.good.is_spec, activity.good.spec_ids, activity.good.spec_detail);
        activity.submitButton.setEnabled(false);
    }
}
