/*
 * Handles the reply to a collect request on the shop detail screen. On success it shows a
 * collected message; on failure it shows the server message and clears favoriteButton's selection.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewCollectCallBack extends CallBack {

    final KTVShopViewActivity activity;

    public KTVShopViewCollectCallBack(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onSuccess(String paramString) {
        new Gson();
        try {
            this.activity.showMessage("收藏成功");
        } catch (JsonSyntaxException localJsonSyntaxException) {
            localJsonSyntaxException.printStackTrace();
        }
        this.activity.favoriteButton.setEnabled(true);
    }

    public final void onFailure(String paramString) {
        super.onFailure(paramString);
        this.activity.showMessage(paramString);
        this.activity.favoriteButton.setSelected(false);
        // Without this the button would stay disabled after a failed request, because the collect
        // listener disables it when the request is sent.
        this.activity.favoriteButton.setEnabled(true);
    }
}
