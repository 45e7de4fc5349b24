/*
 * Handles the server reply to a request that removes the shop from favorites, sent by
 * FootShopCollectClickListener. Success shows a fixed message. Failure shows the server's message
 * and selects the button again, undoing the toggle the listener made before sending.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopCancelCollectCallBack extends CallBack {
    final FootShopViewActivity activity;

    public FootShopCancelCollectCallBack(FootShopViewActivity footShopViewActivity) {
        super();
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onSuccess(String content) {
        new Gson();
        try {
            this.activity.showMessage("取消收藏");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The click listener disabled the button while the request ran, so this call is what lets
        // the user tap it again.
        this.activity.collectButton.setEnabled(true);
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        this.activity.collectButton.setSelected(true);
        this.activity.collectButton.setEnabled(true);
    }
}
