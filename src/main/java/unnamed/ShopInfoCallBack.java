/*
 * Receives the shop info response for the second food detail screen and parses it into FoodType as
 * the activity's foodType, which the click handlers here read. On success it fills the header
 * texts, images, package list, score icon, notes text, order button label with viewMode, and the
 * favourite state. Any exception is only logged; the banner and content are revealed and loading
 * ends either way. On failure it shows tips with a retry button backed by RetryShopInfoClick.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.type.FoodType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

/** 商家详细信息 */
public final class ShopInfoCallBack extends CallBack {
	
	final FoodView2Activity activity;
	
	public ShopInfoCallBack(FoodView2Activity foodView2Activity) {
		this.activity = foodView2Activity;
		
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// If parsing throws, foodType keeps its earlier value and the views keep what they
			// showed before.
			activity.foodType = gson.fromJson(content, FoodType.class);
			// A null result skips every view update, but the screen is still revealed below.
			if(activity.foodType != null) {
				/* 商家名称 */
				activity.nameText.setText(activity.foodType.name);
				/* 人均价格 */
				activity.summaryText.setText("￥"+activity.foodType.per_capita+"/人");
				/** 预买数量 */
				activity.descriptionText.setText(activity.foodType.order_num+"人预购");
				/** 电话 */
				activity.categoryText.setText(activity.foodType.fixed_phone+" ");
				/** 商家封面图片 */
				AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoView4, activity.foodType.cover_image, 2130837645);
				/** 商家地址 */
				activity.tagText.setText(activity.foodType.address);
				
				/** 获取套餐列表 */
				if(activity.foodType.foods != null) {
					activity.setFoods(activity.foodType.foods);
				}
				
				/** 商家评分 */
				if(activity.foodType.score != null) {
					// The score string is parsed to a double, and everything after this works on
					// score / 10; for example, "45" becomes 4.5.
					double score = MsStringUtils.str2double(activity.foodType.score);
					// Each band of score / 10 picks its own icon: 0 to below 1, 1 to below 2, and
					// so on up to 4 to below 5, and 5 or more. Negative or unparsable values fall
					// to the final else, which uses the same icon as the lowest band. For example,
					// score 37 gives 3.7, which lands in the 3 to 4 band.
					if((score / 10 >= 0) && (score / 10 < 1)) {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					} else if((score / 10 < 2) && (score / 10 >= 1)) {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837870));
					} else if((score / 10 < 3) && (score / 10 >= 2)) {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837871));
					} else if((score / 10 < 4) && (score / 10 >= 3)) {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837872));
					} else if((score / 10 < 5) && (score / 10 >= 4)) {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837873));
					}else if((score / 10 >= 5)) {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837874));
					} else {
						activity.photoView3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}
					// Concatenating with an empty string prints the double as-is; for example, 45
					// shows 4.5 and 40 shows 4.0.
					activity.titleText.setText(""+(score / 10));
				}
				
				/** 注意事项 */
				String temp = "";
				// The notes text is built one section after another; each section after the first
				// starts with its own newline.
				if(activity.foodType.can_book != null && activity.foodType.can_book.equals("1")) {
					if(activity.foodType.bookingNotice != null && activity.foodType.bookingNotice.length() > 0) {
						temp += "预购须知："+activity.foodType.bookingNotice;
					} else {
						temp += "预购须知：无";
					}
				}
				// When shopType is 1, the takeout note starts on a new line. Otherwise it is
				// appended with no separator, so with booking also on it runs straight after the
				// booking note.
				if(activity.shopType == 1) {
					if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) {
						if(activity.foodType.tackoutNotice != null && activity.foodType.tackoutNotice.length() > 0) {
							temp += "\n外卖须知："+activity.foodType.tackoutNotice;
						} else {
							temp += "\n外卖须知：无";
						}
					}
				} else {
					if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) {
						if(activity.foodType.tackoutNotice != null && activity.foodType.tackoutNotice.length() > 0) {
							temp += "外卖须知："+activity.foodType.tackoutNotice;
						} else {
							temp += "外卖须知：无";
						}
					}
				}
				
				/** 气氛 */
				if(activity.foodType.atmospheres != null && activity.foodType.atmospheres.length() > 0) {
					// The atmosphere, service and bus line sections are always added, each on its
					// own line with 无 when blank. If neither booking nor takeout applies, the text
					// therefore begins with a newline.
					temp += "\n氛围："+activity.foodType.atmospheres;
				} else {
					temp += "\n氛围：无";
				}
				
				/** 服务 */
				if(activity.foodType.features != null && activity.foodType.features.length() > 0) {
					temp += "\n服务："+activity.foodType.features;
				} else {
					temp += "\n服务：无";
				}
				
				/** 公交线路 */
				if(activity.foodType.bus_lines!= null && activity.foodType.bus_lines.length() > 0) {
					temp += "\n公交线路："+activity.foodType.bus_lines;
				} else {
					temp += "\n公交线路：无";
				}
				
				/** 起送金额 */
				if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) {
					// The minimum delivery line appears only for takeout shops, and shows 0元 when
					// deliverUp is null or empty.
					if(activity.foodType.deliverUp != null && activity.foodType.deliverUp.length() > 0) {
						temp += "\n起送金额："+activity.foodType.deliverUp;
					} else {
						temp += "\n起送金额：0元";
					}
				}
				
				/** 下面的按钮绑定 */
				if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1") && activity.foodType.can_book != null && activity.foodType.can_book.equals("1")) {
					// 同时支持外卖和预购
					activity.favoriteButton.setText("预购/外卖");
					// Booking, alone or together with takeout, gives viewMode 2, while takeout
					// only gives 3. With neither flag, the button text and viewMode stay
					// unchanged; SelectMenuClick later passes viewMode on.
					activity.viewMode = 2;
				} else if(activity.foodType.can_book != null && activity.foodType.can_book.equals("1")) {
					// 预购
					activity.favoriteButton.setText("预购");
					activity.viewMode = 2;
				} else if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) {
					// 外卖
					activity.favoriteButton.setText("外卖");
					activity.viewMode = 3;
				}
				
				/** 注意事项 */
				activity.stockText.setText(temp);
				
				/** 图片 */
				activity.priceText.setText(activity.foodType.pic_num);
				// pictures must be non-null, or the exception is caught below and the comment and
				// favourite state are left unset. The first picture goes to photoView2 and the
				// second to photoView1; any further pictures are not shown here.
				if(activity.foodType.pictures.size() >= 2) {
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoView2, activity.foodType.pictures.get(0), 2130837641);
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoView1, activity.foodType.pictures.get(1), 2130837641);
				} else if(activity.foodType.pictures.size() == 1) {
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoView2, activity.foodType.pictures.get(0), 2130837641);
				}
				
				/** 评论 */
				if(activity.foodType.comment != null && activity.foodType.comment.nick != null && activity.foodType.comment.created_at != null) {
					// The latest comment is shown only when it has both a nick and a creation
					// time; the content goes on a second line.
					activity.discountText.setText(activity.foodType.comment.nick +"    "+ activity.foodType.comment.created_at+ "\n"+ activity.foodType.comment.content);
				} else {
					activity.discountText.setText("暂无评论");
				}
				
				/** 是否已收藏 */
				if(activity.foodType.is_collect == 0) {
					// is_collect 0 means the shop is not a favourite; any other value selects the
					// button, which RightArrowClickListener reads to choose between collect and
					// cancel.
					activity.rightArrowButton.setSelected(false);
				} else {
					activity.rightArrowButton.setSelected(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These run after the try block, so the banner and content appear and loading ends on
		// every success callback, even after a parse error.
		activity.bannerContainer.setVisibility(View.VISIBLE);
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		// After the base failure handling, the tips layout shows the error with a retry that sends
		// the shop info request again.
		super.onFailure(error);
		((FLActivity) activity.mActivity).showTipsLayout("连接失败", error, "重试", 
				/** 加载信息失败时，重试 */
				new RetryShopInfoClick(this)
		);
	}
}
