/*
 * Stores the server's share data on FilmShopViewActivity as a ShareType parsed with Gson. A parse
 * error leaves shareInfo unchanged. Failure runs only the base CallBack handling, with no message
 * or overlay change.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ShopShareCallBack extends CallBack {
    final FilmShopViewActivity activity;

    public ShopShareCallBack(FilmShopViewActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onSuccess(String retString) {
        Gson gson = new Gson();
        try {
            activity.shareInfo = gson.fromJson(retString, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String errMsg) {
        super.onFailure(errMsg);
    }
}
