package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.point.ReplyAcivity;

/**
 * Sets the rating from the tapped star. Every case writes all five selected states, so stars left
 * on by an earlier, higher rating are cleared.
 */
public final class StarRatingClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public StarRatingClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Ids and levels run in opposite directions: view_rating_star_5 gives level 1 and
            // view_rating_star_1 gives level 5. Selection fills from the five-star button toward
            // the one-star button.
            case R.id.view_rating_star_5 /*2131100064*/:
                ReplyAcivity.setRatingLevel(activity, 1);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(false);
                ReplyAcivity.getThreeStarButton(activity).setSelected(false);
                ReplyAcivity.getTwoStarButton(activity).setSelected(false);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.view_rating_star_4 /*2131100065*/:
                ReplyAcivity.setRatingLevel(activity, 2);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(false);
                ReplyAcivity.getTwoStarButton(activity).setSelected(false);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.view_rating_star_3 /*2131100066*/:
                // Level 3, for example, selects the five-, four- and three-star buttons and clears
                // the two- and one-star buttons.
                ReplyAcivity.setRatingLevel(activity, 3);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(true);
                ReplyAcivity.getTwoStarButton(activity).setSelected(false);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.view_rating_star_2 /*2131100067*/:
                ReplyAcivity.setRatingLevel(activity, 4);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(true);
                ReplyAcivity.getTwoStarButton(activity).setSelected(true);
                ReplyAcivity.getOneStarButton(activity).setSelected(false);
                return;
            case R.id.view_rating_star_1 /*2131100068*/:
                ReplyAcivity.setRatingLevel(activity, 5);
                ReplyAcivity.getFiveStarButton(activity).setSelected(true);
                ReplyAcivity.getFourStarButton(activity).setSelected(true);
                ReplyAcivity.getThreeStarButton(activity).setSelected(true);
                ReplyAcivity.getTwoStarButton(activity).setSelected(true);
                ReplyAcivity.getOneStarButton(activity).setSelected(true);
                return;
            default:
                // Unknown ids are ignored, and the rating and the star states stay as they were.
                return;
        }
    }
}
