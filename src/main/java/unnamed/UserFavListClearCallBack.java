/*
 * Handles the clear-favourites reply on UserFavListActivity, which has two tabs. Success shows a
 * message and restarts loading of the current tab's list. Failure shows the server message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.UserFavListActivity;

public final class UserFavListClearCallBack extends CallBack {

	final UserFavListActivity activity;

	public UserFavListClearCallBack(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
        new Gson();
        try {
            this.activity.showMessage("清空收藏成功");
            // pageIndex 1 refreshes shopList and 2 refreshes goodsList. A list never created is
            // skipped, and any other value refreshes nothing.
            if (this.activity.pageIndex == 1) {
                if (this.activity.shopList != null)
                    this.activity.shopList.refreshStart();
            } else if (this.activity.pageIndex == 2) {
                if (this.activity.goodsList != null)
                    this.activity.goodsList.refreshStart();
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		this.activity.showMessage(message);
	}
}
