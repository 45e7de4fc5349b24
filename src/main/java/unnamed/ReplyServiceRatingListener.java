package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hoteltehui.ReplyAcivity;

/**
 * Handles the five buttons of rating group 2 on the review screen as a star row. The clicked
 * button's position becomes score1, and that many buttons from the left are shown selected. One
 * instance can serve all five buttons because it dispatches on the clicked view's id.
 */
public final class ReplyServiceRatingListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplyServiceRatingListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // An id outside group 2 matches no case and changes neither score1 nor the buttons.
        switch (v.getId()) {
        case R.id.group_2_button_1:
            // Each case sets all five buttons, so the row is correct after any earlier choice. For
            // example, moving from 5 to 3 deselects buttons 4 and 5.
            replyActivity.score1 = 1;
            ReplyAcivity.getGroup2Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button2(replyActivity).setSelected(false);
            ReplyAcivity.getGroup2Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup2Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup2Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_2_button_2:
            replyActivity.score1 = 2;
            ReplyAcivity.getGroup2Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup2Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup2Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_2_button_3:
            // Score 3 example: buttons 1 to 3 are selected, and 4 and 5 are cleared.
            replyActivity.score1 = 3;
            ReplyAcivity.getGroup2Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup2Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_2_button_4:
            replyActivity.score1 = 4;
            ReplyAcivity.getGroup2Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_2_button_5:
            // ReplySubmitListener sends score1 as the first score, right after the group 1 value.
            replyActivity.score1 = 5;
            ReplyAcivity.getGroup2Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup2Button5(replyActivity).setSelected(true);
            break;
        }
    }
}
