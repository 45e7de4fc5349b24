/*
 * Fills the review-list header from the rating-statistics response. onSuccess parses the body into
 * a ReplyNum and stores it on the activity. It writes the average into topTextView, turns that
 * average into five star icons, and writes the total count into bottomTextView. Each icon gets one
 * of two drawables, and the number of "_n" stars equals the whole part of the average, capped at
 * five. A parse error only prints a stack trace and leaves the header as it was. A request failure
 * shows the message in an alert.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.beauty.ReplyListAcivity;
import com.zj360.app.type.ReplyNum;

public final class ReplyListStatsCallBack extends CallBack {
    final ReplyListAcivity replyListActivity;

    public ReplyListStatsCallBack(ReplyListAcivity replyListActivity) {
        this.replyListActivity = replyListActivity;
    }

    @Override
    public final void onSuccess(String paramsJson) {
        Gson gson = new Gson();
        try {
            // Expects a JSON object; an empty body makes fromJson return null, and the header
            // then keeps its previous values.
            ReplyNum parsedReplyNum = gson.fromJson(paramsJson, ReplyNum.class);
            // An early return here also skips the total line, so a null body changes neither text
            // view.
            if (parsedReplyNum == null) {
                return;
            }
            // The activity's replyNum is replaced only after a non-null parse, so it never becomes
            // null through this path.
            this.replyListActivity.replyNum = parsedReplyNum;
            // A null average takes the else branch, which shows "0" with every star in the "_h"
            // state.
            if (this.replyListActivity.replyNum.avg != null) {
                // Shows the average string exactly as received, unrounded; for example, "3.50"
                // stays "3.50" even though only its numeric value picks the stars.
                this.replyListActivity.topTextView.setText(new StringBuilder(String.valueOf(this.replyListActivity.replyNum.avg)).toString());
                // The parsed value picks the branch below. Icons 1 to floor(value) get "_n" and
                // the rest "_h", with at most five "_n". For example, 3.5 lands in the 3 to 4
                // branch: icons 1 to 3 are "_n" and 4 to 5 are "_h". A NaN value would match no
                // branch and leave the icons as they were.
                double str2double = MsStringUtils.str2double(this.replyListActivity.replyNum.avg);
                // Values below 1, including zero and negatives, give no "_n" star, the same look
                // as a missing average.
                if (str2double < 1.0d) {
                    this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                } else if (1.0d <= str2double && str2double < 2.0d) {
                    this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                } else if (2.0d <= str2double && str2double < 3.0d) {
                    this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                } else if (3.0d <= str2double && str2double < 4.0d) {
                    this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                    this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                } else if (4.0d <= str2double && str2double < 5.0d) {
                    this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                } else if (5.0d <= str2double) {
                    this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                    this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_n));
                }
            } else {
                // Same display as an average below 1, so a missing average and a low average look
                // identical.
                this.replyListActivity.topTextView.setText("0");
                this.replyListActivity.iconView1.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                this.replyListActivity.iconView2.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                this.replyListActivity.iconView3.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                this.replyListActivity.iconView4.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
                this.replyListActivity.iconView5.setImageDrawable(this.replyListActivity.getResources().getDrawable(R.drawable.postcomment_green_starbtn_h));
            }
            // Runs for both the null and non-null average paths. String concatenation shows a null
            // sum as the text "null".
            this.replyListActivity.bottomTextView.setText("总计：" + this.replyListActivity.replyNum.sum);
        } catch (JsonSyntaxException e) {
            // Thrown by fromJson before replyNum is assigned, so the stored stats and every view
            // keep their previous state.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        // Unlike the success path, failures use a blocking alert rather than a short message.
        this.replyListActivity.showAlert(message);
    }
}
