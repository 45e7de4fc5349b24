/*
 * Handles the reply to the favourite request that the collect listener sends: success shows a
 * confirmation, and failure shows the error and restores the button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2CollectCallBack extends CallBack {
	final CakeView2Activity activity;

	public CakeView2CollectCallBack(CakeView2Activity a) {
		activity = a;
	}

	@Override
	public final void onSuccess(String rst) {
		Gson g = new Gson();
		try {
			activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// The collect listener disabled the button while the request was pending; both outcomes
		// enable it again.
		activity.favButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
		// Selection was set before the request was sent, so a failure clears it again.
		activity.favButton.setSelected(false);
		activity.favButton.setEnabled(true);
	}
}
