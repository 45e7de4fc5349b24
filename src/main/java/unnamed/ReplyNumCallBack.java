/*
 * Fills the rating header of ReplyListAcivity from a reply summary response. onSuccess parses the
 * JSON into a ReplyNum, stores it on the activity as replyNum and shows its avg text. It converts
 * avg to a double with MsStringUtils.str2double and lights the first N of five star images, where
 * N is the whole part of the average, capped at five. When avg is null, the count text becomes "0"
 * and all stars are plain. The total line is then set from replyNum.sum. Request errors raise an
 * alert; parse errors are only logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.fun.ReplyListAcivity;
import com.zj360.app.type.ReplyNum;

public final class ReplyNumCallBack extends CallBack {

    public ReplyNumCallBack(ReplyListAcivity acivity) {
        super();
        this.activity = acivity;
    }

    final ReplyListAcivity activity;

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // Stored on the activity rather than kept in a local variable, replacing any previous
            // replyNum.
            activity.replyNum = gson.fromJson(result, ReplyNum.class);
            // A null parse result leaves the count text, the stars and the total unchanged.
            if (activity.replyNum == null) {
                return;
            }
            if (activity.replyNum.avg != null) {
                activity.commentCountText.setText(activity.replyNum.avg + "");
                // Each branch below sets all five images, so stars from an earlier response are
                // overwritten whenever a branch matches. Example: avg "3.6" gives db 3.6, which
                // falls in the 3-to-4 branch, so star1 to star3 are highlighted and star4 and
                // star5 stay plain.
                double db = MsStringUtils.str2double(activity.replyNum.avg);
                // Any value below 1, negative ones included, shows no highlighted star. If db were
                // NaN, every comparison would be false, no branch would run and the stars would
                // keep their previous images.
                if (db < 1) {
                    activity.star1.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star2.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star3.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star4.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star5.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                } else if (db >= 1 && db < 2) {
                    // Range 1 up to but not including 2 gives one highlighted star. The value is
                    // truncated, not rounded, so 1.9 still shows one.
                    activity.star1.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star2.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star3.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star4.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star5.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                } else if (db >= 2 && db < 3) {
                    // Range 2 up to but not including 3 gives two highlighted stars.
                    activity.star1.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star2.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star3.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star4.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star5.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                } else if (db >= 3 && db < 4) {
                    // Range 3 up to but not including 4 gives three highlighted stars.
                    activity.star1.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star2.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star3.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star4.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                    activity.star5.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                } else if (db >= 4 && db < 5) {
                    // Range 4 up to but not including 5 gives four highlighted stars, so 4.99
                    // still shows four.
                    activity.star1.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star2.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star3.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star4.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star5.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star));
                } else if (db >= 5) {
                    // Anything at 5 or above lights all five stars; 7.0 gives the same display as
                    // 5.0.
                    activity.star1.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star2.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star3.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star4.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                    activity.star5.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.icon_star_highlight));
                }
            } else {
                // With no average, the count text shows "0" and every star is plain, whatever sum
                // holds.
                activity.commentCountText.setText("0");
                activity.star1.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.icon_star));
                activity.star2.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.icon_star));
                activity.star3.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.icon_star));
                activity.star4.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.icon_star));
                activity.star5.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.icon_star));
            }
            // This runs on both the avg and no-avg paths, so the total is set whenever a non-null
            // ReplyNum was parsed.
            activity.replyCountText.setText("总计：" + activity.replyNum.sum);

        } catch (JsonSyntaxException e) {
            // A malformed body is only logged. Unlike onFailure, no alert is shown, and because
            // replyNum is not assigned, the display stays as it was.
            e.printStackTrace();
        }


    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        // Request errors are shown as an alert on the reply list screen.
        activity.showAlert(error);
    }
}
