/*
 * Receives the shop detail response for the first food detail screen and parses it with Gson into
 * BeautyView on the activity, where PhoneDialogClick and CallPhoneClick read the phone. On success
 * it fills the text views and the cover image. Parse or view errors are only logged, and the
 * content is revealed either way. On failure it shows tips with a retry button backed by
 * RetryShopDetailClick.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

/** 商家详细信息 */
public final class ShopDetailCallBack2 extends CallBack {
	
	final FoodViewActivity activity;
	
	public ShopDetailCallBack2(FoodViewActivity foodViewActivity) {
		this.activity = foodViewActivity;
		
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// If parsing throws, beautyView keeps its earlier value and none of the views below
			// are updated.
			activity.beautyView = gson.fromJson(content, BeautyView.class);
			if(activity.beautyView != null) {
				activity.nameText.setText(activity.beautyView.name);// 商家名称
				// Formats as yuan per person; for example, per_capita 80 becomes ￥80/人.
				activity.summaryText.setText("￥"+activity.beautyView.per_capita+"/人");// 人均价格
				// The three ratings are joined with three spaces; for example, taste 4,
				// environment 5, service 3 gives 口味：4   环境：5   服务：3.
				activity.discountText.setText("口味："+activity.beautyView.taste+"   环境："+activity.beautyView.environment+"   服务："+activity.beautyView.service);
				activity.tagText.setText(activity.beautyView.total_comment+"条评价");
				activity.categoryText.setText(activity.beautyView.fixed_phone+" ");
				activity.stockText.setText(activity.beautyView.address);
				AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoView, activity.beautyView.cover_image, 2130837639);// 商家封面图
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These two calls sit after the try block, so the content is revealed and loading ends
		// even when parsing fails.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		// After the base failure handling, the activity's tips layout shows the error, and its
		// retry button requests the shop again.
		super.onFailure(error);
		((FLActivity) activity.mActivity).showTipsLayout("连接失败", error, "重试", 
				/** 加载信息失败时，重试 */
				new RetryShopDetailClick(this)
		);
	}
}
