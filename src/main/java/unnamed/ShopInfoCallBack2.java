/*
 * Fills the KTVView2Activity shop page from a shop-info reply. The JSON is parsed into beautyView.
 * In order, it sets the header texts, cover image, product list, a score badge, a composed info
 * text, up to two pictures, the latest comment and navButton's favorite state. An exception at any
 * step is printed and skips the rest, yet the page is still revealed. A failure shows only the
 * message.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class ShopInfoCallBack2 extends CallBack {
  final KTVView2Activity activity;

  public ShopInfoCallBack2(KTVView2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String rs) {
    Gson gson = new Gson();
    try {
      activity.beautyView = gson.fromJson(rs, BeautyView.class);
      if (activity.beautyView != null) {
        activity.priceText.setText(activity.beautyView.name);
        activity.foodPriceText.setText("￥" + activity.beautyView.per_capita);
        activity.commentCountText.setText(activity.beautyView.fixed_phone + " ");
        AsyncImageUtils.setImagePicasso(activity.mContext, activity.shopImage, activity.beautyView.cover_image, R.drawable.store_thumb_default);
        activity.distanceText.setText(activity.beautyView.address);
        activity.tagText.setText("" +activity.beautyView.order_num + "人预购");
        // setFoods is called only when the list is present; a missing list leaves the food section
        // untouched.
        if (activity.beautyView.product_list != null) {
          activity.setFoods(activity.beautyView.product_list);
        }
        if (activity.beautyView.score != null) {
          // The score is divided by 10 and sorted by whole number into six badges: "35" gives 3.5
          // and score_three, "60" gives 6.0, which is at least 5, and so score_five, and "-5"
          // gives -0.5, matches no range and falls to score_zero.
          double score = MsStringUtils.str2double(activity.beautyView.score);
          if ((score / 10.0D >= 0.0D) && (score / 10.0D < 1.0D)) {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_zero));
          } else if ((score / 10.0D < 2.0D) && (score / 10.0D >= 1.0D)) {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_one));
          } else if ((score / 10.0D < 3.0D) && (score / 10.0D >= 2.0D)) {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_two));
          } else if ((score / 10.0D < 4.0D) && (score / 10.0D >= 3.0D)) {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_three));
          } else if ((score / 10.0D < 5.0D) && (score / 10.0D >= 4.0D)) {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_four));
          } else if (score / 10.0D >= 5.0D) {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_five));
          } else {
            activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(R.drawable.score_zero));
          }
          // The divided value is shown as a double, so "40" appears as 4.0.
          activity.addressText.setText(score / 10.0D + "");
        }
        // content grows line by line; a null notice skips the notice line, so the text starts with
        // the newline before the hours line, while an empty notice prints the none text.
        String content = "";
        if (activity.beautyView.notice != null) {
          if ((activity.beautyView.notice != null) && (activity.beautyView.notice.length() > 0)) {
            content = content + "预购须知：" + activity.beautyView.notice;
          } else {
            content = content + "预购须知：无";
          }
        }
        // Only the exact string "0" means limited hours, and any other value prints the 24-hour
        // line; a null value throws here and ends the fill at the catch.
        if (activity.beautyView.open_24_hours.equals("0")) {
          if ((activity.beautyView.hours_between != null) && (activity.beautyView.hours_between.length() > 0)) {
            content = content + "\n营业时间：" + activity.beautyView.hours_between;
          } else {
            content = content + "\n营业时间：未设置";
          }
        } else {
          content = content + "\n营业时间：24小时营业";
        }
        // Atmospheres, features and bus lines each print the none text when they are null or
        // empty.
        if ((activity.beautyView.atmospheres != null) && (activity.beautyView.atmospheres.length() > 0)) {
          content = content + "\n氛围：" + activity.beautyView.atmospheres;
        } else {
          content = content + "\n氛围：无";
        }
        if ((activity.beautyView.features != null) && (activity.beautyView.features.length() > 0)) {
          content = content + "\n服务：" + activity.beautyView.features;
        } else {
          content = content + "\n服务：无";
        }
        if ((activity.beautyView.bus_lines != null) && (activity.beautyView.bus_lines.length() > 0)) {
          content = content + "\n公交线路：" + activity.beautyView.bus_lines;
        } else {
          content = content + "\n公交线路：无";
        }

        activity.favoriteBtn.setText("预购");
        activity.scoreText.setText(content);
        activity.nameText.setText(activity.beautyView.pic_num);
        // Two or more pictures put the first two URLs into picture2 and then picture1, one fills
        // picture2 only, and none leaves both image views unchanged.
        if (activity.beautyView.pictures.size() >= 2) {
          AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture2, activity.beautyView.pictures.get(0), R.drawable.store_thumb);
          AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture1, activity.beautyView.pictures.get(1), R.drawable.store_thumb);
        } else if (activity.beautyView.pictures.size() == 1) {
          AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture2, activity.beautyView.pictures.get(0), R.drawable.store_thumb);
        }
        // A comment is shown as nick, date and body only when nick and created_at are both
        // present; otherwise the no-comments text appears.
        if ((activity.beautyView.comment != null) && (activity.beautyView.comment.nick != null) && (activity.beautyView.comment.created_at != null)) {
          activity.descText.setText(activity.beautyView.comment.nick + "    " + activity.beautyView.comment.created_at + "\n" + activity.beautyView.comment.content);
        } else {
          activity.descText.setText("暂无评论");
        }
        // An is_collect of 0 leaves navButton unselected and any other value selects it, the state
        // CancelFavoriteCallBack restores when a removal fails.
        if (activity.beautyView.is_collect == 0) {
          activity.navButton.setSelected(false);
        } else {
          activity.navButton.setSelected(true);
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Outside the try, so the page is revealed and loading dismissed even after a failed parse.
    activity.scrollView.setVisibility(View.VISIBLE);
    activity.dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String msg) {
    super.onFailure(msg);
    activity.showMessage(msg);
  }
}
