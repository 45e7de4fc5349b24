/*
 * Fills the shop detail screen from the JSON reply. It parses a FunShopType into activity.shop,
 * copies its fields into the text views, sets the collect button from is_collect and loads the
 * picture.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class FilmShopDetailCallBack extends CallBack {
	public FilmShopDetailCallBack(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;
	@Override
	public final void onSuccess(String data) {
		Gson gson = new Gson();
		try {
			// activity.shop is replaced here, and the collect and share listeners read its uuid
			// and title later.
			activity.shop = gson.fromJson(data, FunShopType.class);
			if (activity.shop != null) {
				activity.nameText.setText(activity.shop.title);
				activity.addressText.setText(activity.shop.subtitle);
				activity.phoneText.setText(activity.shop.detail);
				activity.timeText.setText(activity.shop.notice);
				activity.priceText.setText("￥"+activity.shop.price);
				activity.descText.setText(activity.shop.order_num+"人预购");
				// An is_collect of 0 means not collected, and any other value selects the button.
				if (activity.shop.is_collect == 0) {
					activity.shareButton.setSelected(false);
				} else {
					activity.shareButton.setSelected(true);
				}
				AsyncImageUtils
				.setImagePicasso(activity.mContext, activity.shopImage,
						activity.shop.picture,
						2130837645);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These lines run after a parse error too, so the loading layout is dismissed on every
		// successful reply.
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
	}
}
