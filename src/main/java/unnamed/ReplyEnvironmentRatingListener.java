/*
 * Handles the five buttons of rating group 3 on the review screen as a star row. The clicked
 * button's position becomes score4, and that many buttons from the left are shown selected. One
 * instance can serve all five buttons because it dispatches on the clicked view's id.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hoteltehui.ReplyAcivity;

public final class ReplyEnvironmentRatingListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplyEnvironmentRatingListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // An id outside group 3 matches no case, so score4 and the buttons stay as they were.
        switch (v.getId()) {
        case R.id.group_3_button_1:
            // Each case sets all five buttons, not only the changed ones, so the row is correct
            // whatever was selected before. For example, going from 5 to 2 deselects buttons 3 to
            // 5.
            replyActivity.score4 = 1;
            ReplyAcivity.getGroup3Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button2(replyActivity).setSelected(false);
            ReplyAcivity.getGroup3Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup3Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup3Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_3_button_2:
            replyActivity.score4 = 2;
            ReplyAcivity.getGroup3Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup3Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup3Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_3_button_3:
            // Score 3 example: buttons 1 to 3 are selected, and 4 and 5 are cleared.
            replyActivity.score4 = 3;
            ReplyAcivity.getGroup3Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup3Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_3_button_4:
            replyActivity.score4 = 4;
            ReplyAcivity.getGroup3Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_3_button_5:
            // ReplySubmitListener later sends score4 as the argument right after the review text.
            replyActivity.score4 = 5;
            ReplyAcivity.getGroup3Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup3Button5(replyActivity).setSelected(true);
            break;
        }
    }
}
