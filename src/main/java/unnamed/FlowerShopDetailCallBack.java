/*
 * Fills the shop item screen from the detail response. It parses a FunShopType, copies its fields
 * into the text views, sets the favorite button from is_collect and loads the picture. The content
 * and scroll views are then shown and the loading overlay dismissed, whether or not parsing
 * worked.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.flower.FlowerShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class FlowerShopDetailCallBack extends CallBack {
	final FlowerShopViewActivity activity;

	public FlowerShopDetailCallBack(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onSuccess(final String responseContent) {
		Gson gson = new Gson();
		try {
			// funShop is shared with the favorite, share and order handlers, which read uuid,
			// s_uuid, title and picture from it.
			activity.funShop = gson.fromJson(responseContent, FunShopType.class);
			if (activity.funShop != null) {
				activity.nameText.setText(activity.funShop.title);
				activity.addressText.setText(activity.funShop.subtitle);
				activity.phoneText.setText(activity.funShop.detail);
				activity.hoursText.setText(activity.funShop.notice);
				activity.priceText.setText("￥" + activity.funShop.price);
				activity.introText.setText(activity.funShop.order_num + "人预购");
				// Any nonzero is_collect counts as favorited.
				if (activity.funShop.is_collect == 0) {
					activity.favoriteButton.setSelected(false);
				} else {
					activity.favoriteButton.setSelected(true);
				}
				// 设置图片
				AsyncImageUtils.setImagePicasso(activity.mContext,
						activity.shopImage, activity.funShop.picture,
						R.drawable.bg_shadow);
			}
		} catch (Exception e) {
			// Every exception, JSON errors included, is caught here, so the screen still leaves
			// its loading state below.
			e.printStackTrace();
		}
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String error) {
		super.onFailure(error);
		activity.showMessage(error);
	}

}
