/*
 * Handles the reply to a collect-state request on the KTV shop detail screen. On success it shows
 * a cancelled-collect message; on failure it shows the server message and sets favoriteButton back
 * to selected. Both paths re-enable the button, which KTVShopViewCollectListener disables while a
 * request is pending.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewCancelCollectCallBack extends CallBack {

    final KTVShopViewActivity activity;

    public KTVShopViewCancelCollectCallBack(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onSuccess(String paramString) {
        new Gson();
        try {
            this.activity.showMessage("取消收藏");
        } catch (JsonSyntaxException localJsonSyntaxException) {
            localJsonSyntaxException.printStackTrace();
        }
        this.activity.favoriteButton.setEnabled(true);
    }

    public final void onFailure(String paramString) {
        super.onFailure(paramString);
        this.activity.showMessage(paramString);
        this.activity.favoriteButton.setSelected(true);
        this.activity.favoriteButton.setEnabled(true);
    }
}
