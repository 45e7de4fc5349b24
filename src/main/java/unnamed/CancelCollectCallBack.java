/*
 * Handles the reply to the cancel-favourite request that CollectToggleClickListener sends after it
 * deselects and disables favButton. On success it shows a message, and on failure it shows the
 * error and selects the button again. Both paths re-enable the button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeShopViewActivity;

public final class CancelCollectCallBack extends CallBack {
	final CakeShopViewActivity activity;

	public CancelCollectCallBack(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			this.activity.showMessage("取消收藏");
		} catch (JsonSyntaxException errorInstance) {
			errorInstance.printStackTrace();
		}
		this.activity.favButton.setEnabled(true);
	}

	public final void onFailure(String errorMessage) {
		super.onFailure(errorMessage);
		this.activity.showMessage(errorMessage);
		// Selecting the button again undoes the deselect made before the request was sent.
		this.activity.favButton.setSelected(true);
		this.activity.favButton.setEnabled(true);
	}
}
