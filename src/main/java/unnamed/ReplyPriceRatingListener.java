package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hoteltehui.ReplyAcivity;

/**
 * Handles the five buttons of rating group 5 on the review screen as a star row. The clicked
 * button's position becomes score2, and that many buttons from the left are shown selected. One
 * instance can serve all five buttons because it dispatches on the clicked view's id.
 */
public final class ReplyPriceRatingListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplyPriceRatingListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // An id outside group 5 matches no case, so score2 and the buttons stay as they were.
        switch (v.getId()) {
        case R.id.group_5_button_1:
            // Each case sets all five buttons, so the row is right whatever was selected before.
            // For example, going from 3 to 1 deselects buttons 2 and 3.
            replyActivity.score2 = 1;
            ReplyAcivity.getGroup5Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button2(replyActivity).setSelected(false);
            ReplyAcivity.getGroup5Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup5Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup5Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_5_button_2:
            replyActivity.score2 = 2;
            ReplyAcivity.getGroup5Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup5Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup5Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_5_button_3:
            // Score 3 example: buttons 1 to 3 are selected, and 4 and 5 are cleared.
            replyActivity.score2 = 3;
            ReplyAcivity.getGroup5Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup5Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_5_button_4:
            replyActivity.score2 = 4;
            ReplyAcivity.getGroup5Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_5_button_5:
            // ReplySubmitListener sends score2 right after score1 and before the review text.
            replyActivity.score2 = 5;
            ReplyAcivity.getGroup5Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup5Button5(replyActivity).setSelected(true);
            break;
        }
    }
}
