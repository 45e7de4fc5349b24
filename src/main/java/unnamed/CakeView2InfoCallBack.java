/*
 * Parses the shop detail reply into the activity's beauty field and fills the detail screen from
 * it: name, price, phone, address, images, products, star rating, a multi-line info text,
 * pictures, the latest comment and the favourite state. Other listeners on this activity read the
 * beauty field that this callback sets. After the work, whether it succeeds or throws, the content
 * scroll is shown and the loading layout dismissed. On failure the error message is shown.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class CakeView2InfoCallBack extends CallBack {
   final CakeView2Activity activity;

   public CakeView2InfoCallBack(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onSuccess(String rst) {
	  final Gson g = new Gson();
	  try {
		 // The field is replaced even when parsing yields null, and later clicks read whatever was
		 // stored.
		 activity.beauty = g.fromJson(rst, BeautyView.class);
		 if (activity.beauty != null) {
			activity.nameText.setText(activity.beauty.name);
			activity.oldPriceText.setText("￥" + activity.beauty.per_capita);
			activity.commentText.setText(activity.beauty.fixed_phone + " ");
			AsyncImageUtils.setImagePicasso(activity.mContext, activity.cakeImage,
			      activity.beauty.cover_image, 2130837645);
			activity.stockText.setText(activity.beauty.address);
			activity.orderText.setText(activity.beauty.order_num + "人预购");
			if (activity.beauty.product_list != null) {
			   activity.setFoods(activity.beauty.product_list);
			}
			if (activity.beauty.score != null) {
			   // The score string is converted and divided by 10 to pick one of six star
			   // drawables; for example, a score of 35 gives 3.5, which falls in the range from 3
			   // up to 4. Every value of 5 or more shares the last drawable, and a negative value
			   // or anything left unmatched falls to the else branch, which reuses the first
			   // range's drawable.
			   double rating = MsStringUtils.str2double(activity.beauty.score);
			   // pick the star drawable from score / 10
			   if (rating / 10.0 >= 0.0 && rating / 10.0 < 1) {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837875));
			   } else if (rating / 10.0 < 2 && rating / 10.0 >= 1) {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837870));
			   } else if (rating / 10.0 < 3 && rating / 10.0 >= 2) {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837871));
			   } else if (rating / 10.0 < 4 && rating / 10.0 >= 3) {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837872));
			   } else if (rating / 10.0 < 5 && rating / 10.0 >= 4) {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837873));
			   } else if (rating / 10.0 >= 5) {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837874));
			   } else {
				  activity.bannerImage3.setImageDrawable(activity.mContext.getResources().getDrawable(
				        2130837875));
			   }
			   // Shows the scaled value, so a score of 35 is displayed as 3.5.
			   activity.ratingText.setText(new StringBuilder().append(rating / 10.0).toString());
			}
			// Builds the info text one section at a time, and each section after the notice starts
			// with a newline.
			String tip = "";
			// A null notice leaves the notice section out, so the text then begins with a newline
			// before the hours; an empty notice prints a placeholder instead.
			if (activity.beauty.notice != null) {
			   if (activity.beauty.notice != null && activity.beauty.notice.length() > 0) {
				  tip += "预购须知：" + activity.beauty.notice;
			   } else {
				  tip += "预购须知：无";
			   }
			}
			// Only the exact string "0" lists opening hours; any other value shows the 24-hour
			// text.
			if (activity.beauty.open_24_hours.equals("0")) {
			   if (activity.beauty.hours_between != null && activity.beauty.hours_between.length() > 0) {
				  tip += "\n营业时间：" + activity.beauty.hours_between;
			   } else {
				  tip += "\n营业时间：未设置";
			   }
			} else {
			   tip += "\n营业时间：24小时营业";
			}
			if (activity.beauty.atmospheres != null && activity.beauty.atmospheres.length() > 0) {
			   tip += "\n氛围：" + activity.beauty.atmospheres;
			} else {
			   tip += "\n氛围：无";
			}
			if (activity.beauty.features != null && activity.beauty.features.length() > 0) {
			   tip += "\n服务：" + activity.beauty.features;
			} else {
			   tip += "\n服务：无";
			}
			if (activity.beauty.bus_lines != null && activity.beauty.bus_lines.length() > 0) {
			   tip += "\n公交线路：" + activity.beauty.bus_lines;
			} else {
			   tip += "\n公交线路：无";
			}

			activity.favButtonView.setText("预购");
			activity.tipText.setText(tip);
			activity.priceText.setText(activity.beauty.pic_num);
			// With two or more pictures, the first fills bannerImage2 and the second fills
			// bannerImage1; with one picture only bannerImage2 is set; with none, neither image is
			// touched.
			if (activity.beauty.pictures.size() >= 2) {
			   AsyncImageUtils.setImagePicasso(activity.mContext, activity.bannerImage2,
			         activity.beauty.pictures.get(0), 2130837641);
			   AsyncImageUtils.setImagePicasso(activity.mContext, activity.bannerImage1,
			         activity.beauty.pictures.get(1), 2130837641);
			} else if (activity.beauty.pictures.size() == 1) {
			   AsyncImageUtils.setImagePicasso(activity.mContext, activity.bannerImage2,
			         activity.beauty.pictures.get(0), 2130837641);
			}
			// A missing comment, nick or creation time shows the no-comment text in place of the
			// latest comment.
			if (activity.beauty.comment == null || activity.beauty.comment.nick == null
			      || activity.beauty.comment.created_at == null) {
			   activity.timeText.setText("暂无评论");
			} else {
			   activity.timeText.setText(activity.beauty.comment.nick
			         + "    "
			         + activity.beauty.comment.created_at
			         + "\n"
			         + activity.beauty.comment.content);
			}
			// Any nonzero is_collect marks the favourite button selected, and the collect listener
			// reads that state to choose between cancelling and collecting.
			if (activity.beauty.is_collect == 0) {
			   activity.favButton.setSelected(false);
			} else {
			   activity.favButton.setSelected(true);
			}
		 }
	  } catch (Exception e) {
		 e.printStackTrace();
	  }

	  // This runs after the try, so the screen leaves its loading state even when parsing or
	  // filling throws partway and some fields stay unfilled.
	  activity.contentScroll.setVisibility(View.VISIBLE);
	  activity.dismissLoadingLayout();
   }

   @Override
   public final void onFailure(String error) {
	  super.onFailure(error);
	  // Only a message is shown here; the content scroll and the loading layout are left as they
	  // were.
	  activity.showMessage(error);
   }
}
