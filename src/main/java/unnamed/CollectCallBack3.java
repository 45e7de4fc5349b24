/*
 * Receives the result of a collect request started by CollectClickListener and re-enables
 * rightButton, which that listener disabled before sending.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopViewActivity;

public final class CollectCallBack3 extends CallBack {
    final FunShopViewActivity activity;

     public CollectCallBack3(FunShopViewActivity activity) {
          super();
          this.activity = activity;
    }

	@Override
	public void onSuccess(String t) {

		Gson gson = new Gson();
		try {
			activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.rightButton.setEnabled(true);

	}

	/**
	 * On failure, the selected state that CollectClickListener set before the request is turned
	 * back to false, and the button is enabled again.
	 */
	@Override
	public void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
		activity.rightButton.setSelected(false);
		activity.rightButton.setEnabled(true);

	}
}
