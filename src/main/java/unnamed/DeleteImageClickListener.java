/*
 * One listener is made for each image thumbnail, holding its index and the backing list. A click
 * records the chosen image in selectedMsg, which ConfirmDeleteImageListener later reads, and then
 * asks the user to confirm the deletion.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;
import com.zj360.app.type.MsgType;

import java.util.ArrayList;

public final class DeleteImageClickListener implements View.OnClickListener {
    final ReplyAcivity activity;
    private final ArrayList items;
    private final int position;

    public DeleteImageClickListener(ReplyAcivity replyAcivity, int i, ArrayList items) {
        this.activity = replyAcivity;
        this.position = i;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        // The thumbnail index is also stored in score.
        activity.score = position;
        activity.selectedMsg = (MsgType) items.get(position);
        activity.showDialog("友情提示", "是否删除该张图片？", "取消", "删除");
    }
}
