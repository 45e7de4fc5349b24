/*
 * Fills FlowerView2Activity's detail screen from a JSON reply. onSuccess parses the reply into a
 * BeautyView stored on the activity and writes its fields into text views and images. It builds
 * one multi-line info text from optional fields and sets the favourite button from is_collect. Any
 * exception while parsing or filling is printed and swallowed; the scroll view is then shown and
 * the loading layout dismissed in every case, so a bad reply leaves the screen visible but only
 * partly filled.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class FlowerDetailCallBack extends CallBack {
    final FlowerView2Activity activity;

    public FlowerDetailCallBack(FlowerView2Activity activity) {
        this.activity = activity;
    }

    /**
     * A failure shows the message and leaves the loading state.
     */
    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            // Replaces the activity's beautyView, which the share, favourite and shop-item
            // listeners read later. Gson returns null for an empty reply, and then nothing below
            // is filled.
            this.activity.beautyView = ((BeautyView) gson.fromJson(response, BeautyView.class));
            if (this.activity.beautyView != null) {
                this.activity.phoneText.setText(this.activity.beautyView.name);
                this.activity.introText.setText("￥" + this.activity.beautyView.per_capita);
                this.activity.commentText.setText(this.activity.beautyView.fixed_phone + " ");
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.image4, this.activity.beautyView.cover_image, 2130837645);
                this.activity.addressText.setText(this.activity.beautyView.address);
                this.activity.hintText.setText(this.activity.beautyView.order_num + "人预购");
                // setFoods is called only when a product list is present; otherwise the product
                // area is left unchanged.
                if (this.activity.beautyView.product_list != null) {
                    this.activity.setFoods(this.activity.beautyView.product_list);
                }
                double scoreValue;
                // The score arrives as a string. When it is null, both the rating image and the
                // rating text keep their previous content.
                if (this.activity.beautyView.score != null) {
                    // Worked example: the string "37" becomes 37.0. Divided by 10 this is 3.7,
                    // which selects the 3-to-4 branch below and shows 3.7 as the rating text.
                    scoreValue = MsStringUtils.str2double(this.activity.beautyView.score);
                    // the score is shown on a five-step scale
                    if ((scoreValue / 10.0D >= 0.0D) && (scoreValue / 10.0D < 1.0D)) {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
                    } else if ((scoreValue / 10.0D < 2.0D) && (scoreValue / 10.0D >= 1.0D)) {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837870));
                    } else if ((scoreValue / 10.0D < 3.0D) && (scoreValue / 10.0D >= 2.0D)) {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837871));
                    } else if ((scoreValue / 10.0D < 4.0D) && (scoreValue / 10.0D >= 3.0D)) {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837872));
                    } else if ((scoreValue / 10.0D < 5.0D) && (scoreValue / 10.0D >= 4.0D)) {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837873));
                    } else if (scoreValue / 10.0D >= 5.0D) {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837874));
                    } else {
                        this.activity.image3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
                    }
                    this.activity.ratingText.setText(scoreValue / 10.0D + "");
                }
                // str1 stays empty when notice is null. The info text then starts directly with a
                // newline before the hours line.
                String str1 = "";

                if (this.activity.beautyView.notice != null) {
                    // An empty notice gets an explicit "none" label instead of a blank value.
                    if ((this.activity.beautyView.notice != null) && (this.activity.beautyView.notice.length() > 0)) {
                        str1 = "" + "预购须知：" + this.activity.beautyView.notice;
                    } else {
                        str1 = "" + "预购须知：无";
                    }
                }

                String str2;
                // A value of "0" means the listed hours_between are used; any other value shows
                // round-the-clock opening. A null open_24_hours throws here into the outer catch,
                // so the fields from this point down are left unfilled.
                if (this.activity.beautyView.open_24_hours.equals("0")) {
                    if ((this.activity.beautyView.hours_between != null) && (this.activity.beautyView.hours_between.length() > 0)) {
                        str2 = str1 + "\n营业时间：" + this.activity.beautyView.hours_between;
                    } else {
                        str2 = str1 + "\n营业时间：未设置";
                    }
                } else {
                    str2 = str1 + "\n营业时间：24小时营业";
                }

                // This field and the two after it follow the same rule: null or empty appends a
                // "none" label, otherwise the value itself.
                if ((this.activity.beautyView.atmospheres == null) || (this.activity.beautyView.atmospheres.length() <= 0)) {
                    str2 = str2 + "\n氛围：无";
                } else {
                    str2 = str2 + "\n氛围：" + this.activity.beautyView.atmospheres;
                }

                if ((this.activity.beautyView.features == null) || (this.activity.beautyView.features.length() <= 0)) {
                    str2 = str2 + "\n服务：无";
                } else {
                    str2 = str2 + "\n服务：" + this.activity.beautyView.features;
                }

                if ((this.activity.beautyView.bus_lines == null) || (this.activity.beautyView.bus_lines.length() <= 0)) {
                    str2 = str2 + "\n公交线路：无";
                } else {
                    str2 = str2 + "\n公交线路：" + this.activity.beautyView.bus_lines;
                }
                this.activity.reserveButton2.setText("预购");
                this.activity.sourceText.setText(str2);
                this.activity.nameText.setText(this.activity.beautyView.pic_num);
                // At most two pictures are shown: the first goes to image2 and the second to
                // image1. Any further pictures are ignored. A null list throws into the catch.
                if (this.activity.beautyView.pictures.size() >= 2) {
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.image2, this.activity.beautyView.pictures.get(0), 2130837641);
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.image1, this.activity.beautyView.pictures.get(1), 2130837641);
                } else if (this.activity.beautyView.pictures.size() == 1) {
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.image2, this.activity.beautyView.pictures.get(0), 2130837641);
                }
                // A comment is shown only when the comment object, its nick and its created_at are
                // all present. Its content is concatenated as is.
                if ((this.activity.beautyView.comment == null) || (this.activity.beautyView.comment.nick == null) || (this.activity.beautyView.comment.created_at == null)) {
                    this.activity.tagText.setText("暂无评论");
                } else {
                    this.activity.tagText.setText(this.activity.beautyView.comment.nick + "    " + this.activity.beautyView.comment.created_at + "\n" + this.activity.beautyView.comment.content);
                }
                // Any non-zero is_collect counts as favourited.
                if (this.activity.beautyView.is_collect == 0) {
                    this.activity.favoriteButton.setSelected(false);
                } else {
                    this.activity.favoriteButton.setSelected(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try so the content appears and loading ends even when parsing or
        // filling failed.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }
}
