/*
 * Handles the reply to a clear-favourites request on UserFav2Activity. Success shows a message and
 * restarts loading of the list for the tab selected by pageIndex. Failure shows the server
 * message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.UserFav2Activity;

public final class UserFav2ClearCallBack extends CallBack {

	final UserFav2Activity activity;

	public UserFav2ClearCallBack(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
        new Gson();
        try {
            activity.showMessage("清空收藏成功");
            // 1 refreshes shopList, 2 goodsList and 3 cityShopList. A list that is still null
            // because its tab was never opened is skipped, and any other pageIndex refreshes
            // nothing.
            if (this.activity.pageIndex == 1) {
                if (activity.shopList != null)
                    activity.shopList.refreshStart();
            } else if (this.activity.pageIndex == 2) {
                if (activity.goodsList != null)
                    activity.goodsList.refreshStart();
            } else if (this.activity.pageIndex == 3 &&
                    activity.cityShopList != null)
                activity.cityShopList.refreshStart();

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
	}
}
