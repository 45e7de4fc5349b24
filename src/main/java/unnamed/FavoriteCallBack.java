/*
 * Handles the favourite request's result: success shows a confirmation message, and failure shows
 * the error and unselects favButton. Both paths re-enable favButton.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopViewActivity;

public final class FavoriteCallBack extends CallBack {

	public FavoriteCallBack(ShopViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		new Gson();
		try {
			this.activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		this.activity.favButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		this.activity.showMessage(error);
		// Clears the selected state after a failure so the button shows the item as not
		// favourited.
		this.activity.favButton.setSelected(false);
		this.activity.favButton.setEnabled(true);
	}

	final ShopViewActivity activity;
}
