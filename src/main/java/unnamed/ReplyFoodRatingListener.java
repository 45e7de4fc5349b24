/*
 * Handles the five buttons of rating group 4 on the review screen as a star row. The clicked
 * button's position becomes score3, and that many buttons from the left are shown selected. One
 * instance can serve all five buttons because it dispatches on the clicked view's id.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hoteltehui.ReplyAcivity;

public final class ReplyFoodRatingListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplyFoodRatingListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // An id outside group 4 matches no case, so score3 and the buttons stay unchanged.
        switch (v.getId()) {
        case R.id.group_4_button_1:
            // Each case writes all five buttons, so the row is right regardless of the previous
            // choice. For example, moving from 4 to 1 clears buttons 2 to 4.
            replyActivity.score3 = 1;
            ReplyAcivity.getGroup4Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button2(replyActivity).setSelected(false);
            ReplyAcivity.getGroup4Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup4Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup4Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_4_button_2:
            replyActivity.score3 = 2;
            ReplyAcivity.getGroup4Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup4Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup4Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_4_button_3:
            // Score 3 example: buttons 1 to 3 are selected, and 4 and 5 are cleared.
            replyActivity.score3 = 3;
            ReplyAcivity.getGroup4Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup4Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_4_button_4:
            replyActivity.score3 = 4;
            ReplyAcivity.getGroup4Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_4_button_5:
            // ReplySubmitListener sends score3 as its final argument, after score4.
            replyActivity.score3 = 5;
            ReplyAcivity.getGroup4Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup4Button5(replyActivity).setSelected(true);
            break;
        }
    }
}
