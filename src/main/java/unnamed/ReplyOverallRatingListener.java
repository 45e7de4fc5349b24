/*
 * Drives rating group 1 of the review screen, dispatching on the clicked view's id. Unlike the
 * other four groups, its value is kept through the activity's setCurrentPage rather than a score
 * field. ReplySubmitListener sends getCurrentPage as the rating argument right after replyType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hoteltehui.ReplyAcivity;

public final class ReplyOverallRatingListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;


    public ReplyOverallRatingListener(ReplyAcivity replyAcivity) {
        this.replyActivity = replyAcivity;
    }

    // Stores the clicked star count and highlights stars up to it
    @Override
    public final void onClick(View v) {
        // An id outside group 1 matches no case and leaves the value and buttons unchanged.
        switch (v.getId()) {
        case R.id.group_1_button_1:
            // Each case rewrites all five buttons, so the row is consistent whatever was picked
            // before. For example, going from 5 to 1 clears buttons 2 to 5.
            ReplyAcivity.setCurrentPage(replyActivity, 1);
            ReplyAcivity.getGroup1Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button2(replyActivity).setSelected(false);
            ReplyAcivity.getGroup1Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup1Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup1Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_1_button_2:
            ReplyAcivity.setCurrentPage(replyActivity, 2);
            ReplyAcivity.getGroup1Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button3(replyActivity).setSelected(false);
            ReplyAcivity.getGroup1Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup1Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_1_button_3:
            // Value 3 example: buttons 1 to 3 are selected, and 4 and 5 are cleared.
            ReplyAcivity.setCurrentPage(replyActivity, 3);
            ReplyAcivity.getGroup1Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button4(replyActivity).setSelected(false);
            ReplyAcivity.getGroup1Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_1_button_4:
            ReplyAcivity.setCurrentPage(replyActivity, 4);
            ReplyAcivity.getGroup1Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button5(replyActivity).setSelected(false);
            break;
        case R.id.group_1_button_5:
            // Picking 5 selects every button in the row.
            ReplyAcivity.setCurrentPage(replyActivity, 5);
            ReplyAcivity.getGroup1Button1(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button2(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button3(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button4(replyActivity).setSelected(true);
            ReplyAcivity.getGroup1Button5(replyActivity).setSelected(true);
            break;
        }
    }
}
