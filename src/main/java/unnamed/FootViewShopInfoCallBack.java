/*
 * Callback for the shop info request. On success it parses the JSON into a BeautyView, stores it
 * on FootViewActivity, fills the detail views and reveals the scroll view. On failure it shows a
 * tips layout whose retry button repeats the request. The stored beautyView is the one that the
 * call and map listeners later read.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class FootViewShopInfoCallBack extends CallBack {
	public FootViewShopInfoCallBack(FootViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		try {
			// If fromJson throws, the assignment never happens and the earlier beautyView is kept.
			// A null result leaves the views unfilled.
			this.activity.beautyView = gs.fromJson(result, BeautyView.class);
			if (this.activity.beautyView != null) {
				this.activity.nameText.setText(this.activity.beautyView.name);
				// per_capita is shown after a yen sign; for example, 88 gives "￥88".
				this.activity.priceText.setText("￥" + this.activity.beautyView.per_capita);
				this.activity.ratingText.setText("环境：" + this.activity.beautyView.environment + "   服务：" + this.activity.beautyView.service);
				// distanceText shows the comment count; for example, 12 gives "12条评价".
				this.activity.distanceText.setText(String.valueOf(this.activity.beautyView.total_comment) + "条评价");
				// String.valueOf turns a null phone into the text "null", followed by a space.
				this.activity.callText.setText(String.valueOf(this.activity.beautyView.fixed_phone) + " ");
				this.activity.addressText.setText(this.activity.beautyView.address);
				// 2130837639: drawable resource shown while the cover image loads
				AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.beautyView.cover_image, 2130837639);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These two steps run even after a parse error or a null result, so the loader always
		// closes on success.
		this.activity.scrollView.setVisibility(View.VISIBLE);
		this.activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		// Failure keeps the base handling and adds a tips layout whose "重试" button runs
		// FootViewRetryClickListener.
		super.onFailure(error);
		((FLActivity) this.activity.mActivity).showTipsLayout("连接失败", error, "重试", new FootViewRetryClickListener(this));
	}

	final FootViewActivity activity;
}
