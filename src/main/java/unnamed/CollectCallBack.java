/*
 * Handles the reply to a request that adds the shown item to favourites. On failure it shows the
 * message and clears the button's selected state. On success it shows a confirmation. Both paths
 * re-enable the favourite button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerView2Activity;

public final class CollectCallBack extends CallBack {
	final FlowerView2Activity activity;

	public CollectCallBack(FlowerView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		this.activity.showMessage(message);
		// The add did not take effect, so the button goes back to unselected to match the server.
		this.activity.favoriteButton.setSelected(false);
		this.activity.favoriteButton.setEnabled(true);
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			this.activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		this.activity.favoriteButton.setEnabled(true);
	}
}
