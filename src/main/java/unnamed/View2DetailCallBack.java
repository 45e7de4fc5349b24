/*
 * Fills the SceneryView2Activity detail page from a JSON reply parsed into BeautyView. The View2
 * listeners later read that object for its uuid, name, phone and address. It sets the title,
 * count, price, phone, images, product list, a star image chosen from the score, a multi-line
 * notice text, a comment preview and the favorite state. Whatever happens while filling, it then
 * shows the scroll and content layouts and dismisses the loader.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class View2DetailCallBack extends CallBack {
	final SceneryView2Activity activity;

	public View2DetailCallBack(SceneryView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String jdata) {
		Gson gson = new Gson();
		try {
			activity.beautyView = gson.fromJson(jdata, BeautyView.class);
			if (activity.beautyView != null) {
				activity.titleView.setText(activity.beautyView.name);
				// Concatenated, so order_num 35 shows 35人预购.
				activity.countView.setText(activity.beautyView.order_num + "人预购");
				activity.priceView.setText("￥"	+ activity.beautyView.per_capita);
				// A space is appended after the phone, so an empty fixed_phone shows a single
				// space.
				activity.ticketView.setText(activity.beautyView.fixed_phone + " ");
				AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture1, activity.beautyView.cover_image, 2130837645);

				activity.addressView.setText(activity.beautyView.address);

				// setFoods is only called with a non-null product list.
				if(activity.beautyView.product_list != null)
				activity.setFoods(activity.beautyView.product_list);
				if(activity.beautyView.score != null)
				{
					// Star image by score band; below one star and out-of-range scores share the same image
					double col = MsStringUtils.str2double(activity.beautyView.score);
					// The band comes from score divided by 10: "37" gives 3.7, which selects the
					// image for the 3 to 4 band.
					if(col/10.0 >= 0 && col/10.0 < 1)
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}
					else if(col/10.0 < 2 && col/10.0 >= 1)
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837870));
						
					}
					else if(col/10.0 < 3 && col/10.0 >= 2)
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837871));
					}
					else if(col/10.0 < 4 && col/10.0 >= 3)
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837872));
					}
					else if(col/10.0 < 5 && col/10.0 >= 4)
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837873));
					}
					else if(col/10.0 >= 5)
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837874));
					}
					else
					{
						activity.picture3.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}
					// Shows the same divided value with Java's double formatting, so "45" shows
					// 4.5 and "40" shows 4.0.
					activity.ratingView.setText(new StringBuilder(String.valueOf(col/10.0)).toString());
				}
				
				// remind gathers the notice, hours, atmosphere, service and bus-line entries, and
				// every entry after the notice starts with a newline.
				String remind = "";
				// With a null notice the notice entry is left out, so remind then begins with a
				// newline. An empty notice shows 无 instead.
				if(activity.beautyView.notice != null)
				{
					if(activity.beautyView.notice != null && activity.beautyView.notice.length() > 0)
					{
						remind += "预购须知：" + activity.beautyView.notice;
					}
					else
					{
						remind += "预购须知：无";
					}
				}
				// Only "0" lists hours from hours_between, and any other value shows the 24-hour
				// text. A null open_24_hours throws here, and the catch below leaves the remaining
				// views unfilled.
				if(activity.beautyView.open_24_hours.equals("0"))
				{
					if(activity.beautyView.hours_between != null && activity.beautyView.hours_between.length() > 0)
					{
						remind += "\n营业时间：" + activity.beautyView.hours_between;
					}
					else
					{
						remind += "\n营业时间：未设置";
					}
				}
				else
				{
					remind += "\n营业时间：24小时营业";
				}
				
				if(activity.beautyView.atmospheres != null && activity.beautyView.atmospheres.length() > 0)
				{
					remind += "\n氛围：" + activity.beautyView.atmospheres;
				}
				else
				{
					remind += "\n氛围：无";
				}
				
				if(activity.beautyView.features != null && activity.beautyView.features.length() > 0)
				{
					remind += "\n服务：" + activity.beautyView.features;
				}
				else
				{
					remind += "\n服务：无";
				}
				
				if(activity.beautyView.bus_lines != null && activity.beautyView.bus_lines.length() > 0)
				{
					remind += "\n公交线路：" + activity.beautyView.bus_lines;
				}
				else
				{
					remind += "\n公交线路：无";
				}
				
				activity.buyButton.setText("预购");
				activity.descriptionView.setText(remind);
				activity.tagView.setText(activity.beautyView.pic_num);
				// Two or more pictures fill picture2 and picture4, exactly one fills only
				// picture2, and none leaves both as they were.
				if(activity.beautyView.pictures.size() >= 2)
				{
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture2, activity.beautyView.pictures.get(0), 2130837641);
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture4, activity.beautyView.pictures.get(1), 2130837641);
				}
				else if(activity.beautyView.pictures.size() == 1)
				{
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.picture2, activity.beautyView.pictures.get(0), 2130837641);
				}
				
				// Needs both nick and created_at: nick A at time T shows "A    T", with the
				// content on the next line.
				if(activity.beautyView.comment != null && activity.beautyView.comment.nick != null && activity.beautyView.comment.created_at != null)
				{
					activity.commentView.setText(activity.beautyView.comment.nick+"    "
						+activity.beautyView.comment.created_at+"\n" +
						activity.beautyView.comment.content);
				}
				else
				{
					activity.commentView.setText("暂无评论");
				}
				// Any nonzero is_collect selects the button, and View2CollectClickListener2 uses
				// that state to choose between collect and cancel.
				if(activity.beautyView.is_collect == 0) {
					activity.favoriteButton.setSelected(false);
				} else {
					activity.favoriteButton.setSelected(true);
				}
			}
		} catch (Exception e) {
			// Exceptions are only printed, and the page is revealed below even if it is partly
			// filled.
			e.printStackTrace();
		}
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String jdata) {
		super.onFailure(jdata);
		activity.showMessage(jdata);
	}
}
