package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

/**
 * Fills the detail page from the reply, which is parsed as BeautyView. Content is revealed and
 * loading dismissed even when parsing or filling fails.
 */
public final class View2DetailCallBack extends CallBack {
	final SceneryView2Activity activity;

	public View2DetailCallBack(SceneryView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String jdata) {
		Gson gson = new Gson();
		try {
			activity.shopInfo = gson.fromJson(jdata, BeautyView.class);
			// When parsing yields null, no field is filled, but the page is still revealed below.
			if (activity.shopInfo != null) {
				activity.nameText.setText(activity.shopInfo.name);
				activity.orderNumText.setText(activity.shopInfo.order_num + "人预购");
				activity.perCapitaText.setText("￥"	+ activity.shopInfo.per_capita);
				activity.phoneText.setText(activity.shopInfo.fixed_phone + " ");
				AsyncImageUtils.setImagePicasso(activity.mContext, activity.coverImage, activity.shopInfo.cover_image, 2130837645);

				activity.addressText.setText(activity.shopInfo.address);

				// The product list is only handed over when present.
				if(activity.shopInfo.product_list != null)
				activity.setFoods(activity.shopInfo.product_list);
				if(activity.shopInfo.score != null)
				{
					// Star image by score band; below one star and out-of-range scores share the same image
					double col = MsStringUtils.str2double(activity.shopInfo.score);
					if(col/10.0 >= 0 && col/10.0 < 1)
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}
					else if(col/10.0 < 2 && col/10.0 >= 1)
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837870));
						
					}
					else if(col/10.0 < 3 && col/10.0 >= 2)
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837871));
					}
					else if(col/10.0 < 4 && col/10.0 >= 3)
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837872));
					}
					else if(col/10.0 < 5 && col/10.0 >= 4)
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837873));
					}
					else if(col/10.0 >= 5)
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837874));
					}
					else
					{
						activity.scoreImage.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}
					// Shown as Java's double text, so a score of 40 displays as "4.0".
					activity.scoreText.setText(new StringBuilder(String.valueOf(col/10.0)).toString());
				}
				
				// Built line by line. When notice is null its line is left out, so the text begins
				// with a newline.
				String remind = "";
				if(activity.shopInfo.notice != null)
				{
					if(activity.shopInfo.notice != null && activity.shopInfo.notice.length() > 0)
					{
						remind += "预购须知：" + activity.shopInfo.notice;
					}
					else
					{
						remind += "预购须知：无";
					}
				}
				// Only "0" means limited hours, and any other value reads as open 24 hours. A null
				// value throws, which skips the rest of the fill.
				if(activity.shopInfo.open_24_hours.equals("0"))
				{
					if(activity.shopInfo.hours_between != null && activity.shopInfo.hours_between.length() > 0)
					{
						remind += "\n营业时间：" + activity.shopInfo.hours_between;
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
				
				if(activity.shopInfo.atmospheres != null && activity.shopInfo.atmospheres.length() > 0)
				{
					remind += "\n氛围：" + activity.shopInfo.atmospheres;
				}
				else
				{
					remind += "\n氛围：无";
				}
				
				if(activity.shopInfo.features != null && activity.shopInfo.features.length() > 0)
				{
					remind += "\n服务：" + activity.shopInfo.features;
				}
				else
				{
					remind += "\n服务：无";
				}
				
				if(activity.shopInfo.bus_lines != null && activity.shopInfo.bus_lines.length() > 0)
				{
					remind += "\n公交线路：" + activity.shopInfo.bus_lines;
				}
				else
				{
					remind += "\n公交线路：无";
				}
				
				activity.orderButton.setText("预购");
				activity.remindText.setText(remind);
				activity.picNumText.setText(activity.shopInfo.pic_num);
				// At most two thumbnails are set. Extra pictures are ignored, and with none, both
				// images keep what they had.
				if(activity.shopInfo.pictures.size() >= 2)
				{
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.firstPhotoImage, activity.shopInfo.pictures.get(0), 2130837641);
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.secondPhotoImage, activity.shopInfo.pictures.get(1), 2130837641);
				}
				else if(activity.shopInfo.pictures.size() == 1)
				{
					AsyncImageUtils.setImagePicasso(activity.mContext, activity.firstPhotoImage, activity.shopInfo.pictures.get(0), 2130837641);
				}
				
				// A comment is shown only when both nick and date are present.
				if(activity.shopInfo.comment != null && activity.shopInfo.comment.nick != null && activity.shopInfo.comment.created_at != null)
				{
					activity.commentText.setText(activity.shopInfo.comment.nick+"    "
						+activity.shopInfo.comment.created_at+"\n" +
						activity.shopInfo.comment.content);
				}
				else
				{
					activity.commentText.setText("暂无评论");
				}
				// Only is_collect 0 means not collected.
				if(activity.shopInfo.is_collect == 0) {
					activity.collectButton.setSelected(false);
				} else {
					activity.collectButton.setSelected(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after any exception too, so the page does not stay on the loading view.
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String jdata) {
		// On failure, the loading view stays and only the message is shown.
		super.onFailure(jdata);
		activity.showMessage(jdata);
	}
}
