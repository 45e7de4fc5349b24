/*
 * Sets the star rating on the reply screen from the clicked star button. The level is stored with
 * setRatingLevel, and SubmitCommentClickListener reads it back through getRatingLevel to send with
 * the comment. The selected states of all five buttons are then redrawn, so the clicked button and
 * every button before it in the fill order show as selected.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.point.ReplyAcivity;

public final class StarRatingClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public StarRatingClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // Each case sets all five states rather than only the ones that change, so any earlier
        // selection is fully replaced. For example, going from level 4 down to 2 clears the
        // three-star and two-star buttons.
        switch (v.getId()) {
            // Button names and levels run in opposite directions: fiveStarButton gives level 1 and
            // oneStarButton gives level 5. Selection fills from the five-star button toward
            // the one-star button.
            case R.id.fiveStarButton:
                // Level 1: only the five-star button stays selected.
                ReplyAcivity.setRatingLevel(activity, 1);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(false);
                ReplyAcivity.getThreeStarButton(activity).setSelected(false);
                ReplyAcivity.getTwoStarButton(activity).setSelected(false);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.fourStarButton:
                // Level 2: the five-star and four-star buttons are selected, and the other three
                // are cleared.
                ReplyAcivity.setRatingLevel(activity, 2);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(false);
                ReplyAcivity.getTwoStarButton(activity).setSelected(false);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.threeStarButton:
                // Level 3: the first three buttons in the fill order are selected, and the
                // two-star and one-star buttons are cleared.
                ReplyAcivity.setRatingLevel(activity, 3);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(true);
                ReplyAcivity.getTwoStarButton(activity).setSelected(false);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.twoStarButton:
                // Level 4: every button except the one-star button is selected.
                ReplyAcivity.setRatingLevel(activity, 4);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(true);
                ReplyAcivity.getTwoStarButton(activity).setSelected(true);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.oneStarButton:
                // Level 5: all five buttons are selected.
                ReplyAcivity.setRatingLevel(activity, 5);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(true);
                ReplyAcivity.getTwoStarButton(activity).setSelected(true);
                ReplyAcivity.getOneStarButton(activity).setSelected(true);
                return;
            // A click from any other view changes neither the level nor the buttons.
            default:
                return;
        }
    }
}
