/*
 * Parses the item detail reply into the activity's shopType, which the buy, favourite and share
 * listeners then read. It fills the detail views, sets favButton from is_collect and loads the
 * picture into cakeImage. Whatever the parse result, it then shows the info and scroll layouts and
 * dismisses the loading layout, so the screen opens even when the views stay empty.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class ShopItemDetailCallBack extends CallBack {
	final CakeShopViewActivity activity;

	public ShopItemDetailCallBack(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			this.activity.shopType = gson.fromJson(response, FunShopType.class);
			if (this.activity.shopType != null) {
				// Field-to-view mapping: title to nameText, subtitle to priceText, detail to
				// addressText, notice to phoneText, price with a ￥ prefix to timeText, and
				// order_num followed by a purchase-count suffix to descText.
				this.activity.nameText.setText(this.activity.shopType.title);
				this.activity.priceText.setText(this.activity.shopType.subtitle);
				this.activity.addressText.setText(this.activity.shopType.detail);
				this.activity.phoneText.setText(this.activity.shopType.notice);
				this.activity.timeText.setText("￥"
						+ this.activity.shopType.price);
				this.activity.descText.setText(this.activity.shopType.order_num+"人预购");
				// Only 0 leaves the button unselected; any other value selects it.
				// CollectToggleClickListener then uses that state to choose between the favourite
				// and cancel requests.
				if (this.activity.shopType.is_collect == 0) {
					this.activity.favButton.setSelected(false);
				} else {
					this.activity.favButton.setSelected(true);
				}
				AsyncImageUtils.setImagePicasso(this.activity.mContext,
						this.activity.cakeImage, this.activity.shopType.picture,
						2130837645);
			}
		} catch (Exception errorInstance) {
			errorInstance.printStackTrace();
		}
		this.activity.infoLayout.setVisibility(View.VISIBLE);
		this.activity.contentScroll.setVisibility(View.VISIBLE);
		this.activity.dismissLoadingLayout();
	}

	/**
	 * Failure shows the message but leaves the layouts as they are.
	 */
	public final void onFailure(String errorMessage) {
		super.onFailure(errorMessage);
		this.activity.showMessage(errorMessage);
	}
}
