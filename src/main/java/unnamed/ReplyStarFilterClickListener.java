/*
 * Star-rating picker for the review screen, where one listener serves five buttons told apart by
 * view id. Clicking button n stores n as the activity's selected tab. It then marks buttons 1 to n
 * selected and the rest unselected, so the selected buttons form a prefix: tapping the third sets
 * 3 and selects buttons 1 to 3. ReplySubmitClickListener later reads that value through
 * getSelectedTab. Views with any other id fall to default and change nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.ReplyAcivity;

public final class ReplyStarFilterClickListener implements View.OnClickListener {
    final ReplyAcivity replyActivity;

    public ReplyStarFilterClickListener(ReplyAcivity replyActivity) {
        this.replyActivity = replyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every case sets all five buttons explicitly, so lowering the rating clears buttons above
        // it. For example, choosing 5 and then 2 deselects buttons 3 to 5.
        switch (view.getId()) {
            case R.id.btn_reply_tab1:
                // The rating is stored first; this stored value, not the button states, is what
                // gets submitted.
                ReplyAcivity.setSelectedTab(this.replyActivity, 1);
                ReplyAcivity.getTypeButton1(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton2(this.replyActivity).setSelected(false);
                ReplyAcivity.getTypeButton3(this.replyActivity).setSelected(false);
                ReplyAcivity.getTypeButton4(this.replyActivity).setSelected(false);
                ReplyAcivity.getTypeButton5(this.replyActivity).setSelected(false);
                return;
            case R.id.btn_reply_tab2:
                // Two stars: buttons 1 and 2 selected, 3 to 5 cleared.
                ReplyAcivity.setSelectedTab(this.replyActivity, 2);
                ReplyAcivity.getTypeButton1(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton2(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton3(this.replyActivity).setSelected(false);
                ReplyAcivity.getTypeButton4(this.replyActivity).setSelected(false);
                ReplyAcivity.getTypeButton5(this.replyActivity).setSelected(false);
                return;
            case R.id.btn_reply_tab3:
                // Three stars: buttons 1 to 3 selected, 4 and 5 cleared.
                ReplyAcivity.setSelectedTab(this.replyActivity, 3);
                ReplyAcivity.getTypeButton1(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton2(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton3(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton4(this.replyActivity).setSelected(false);
                ReplyAcivity.getTypeButton5(this.replyActivity).setSelected(false);
                return;
            case R.id.btn_reply_tab4:
                // Four stars: buttons 1 to 4 selected, only 5 cleared.
                ReplyAcivity.setSelectedTab(this.replyActivity, 4);
                ReplyAcivity.getTypeButton1(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton2(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton3(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton4(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton5(this.replyActivity).setSelected(false);
                return;
            case R.id.btn_reply_tab5:
                // Five stars: every button selected.
                ReplyAcivity.setSelectedTab(this.replyActivity, 5);
                ReplyAcivity.getTypeButton1(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton2(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton3(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton4(this.replyActivity).setSelected(true);
                ReplyAcivity.getTypeButton5(this.replyActivity).setSelected(true);
                return;
            default:
                // Ids outside the five star buttons leave the stored rating and the button states
                // untouched.
                return;
        }
    }
}
