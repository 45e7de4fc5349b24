/*
 * Handles the reply to an un-favorite request. On success it shows a notice. On failure it shows
 * the error and puts the button back to selected, the state it had before the click.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerShopViewActivity;

public final class FlowerShopCancelCollectCallBack extends CallBack {
	final FlowerShopViewActivity activity;

	public FlowerShopCancelCollectCallBack(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onSuccess(final String responseContent) {
		Gson gson = new Gson();
		try {
			activity.showMessage("取消收藏");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// The button was disabled when the request was sent; it is re-enabled on either outcome so
		// the user can tap again.
		activity.favoriteButton.setEnabled(true);
	}

	@Override
	public final void onFailure(final String error) {
		super.onFailure(error);
		activity.showMessage(error);
		activity.favoriteButton.setSelected(true);
		activity.favoriteButton.setEnabled(true);
	}

}
