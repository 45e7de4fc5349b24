/*
 * Stores the share settings for the KTV shop detail screen: the JSON reply is parsed into the
 * activity's shareInfo, which KTVShopViewShareListener reads for the link's base url and parameter
 * keys.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.type.ShareType;

public final class KTVShopViewShareTypeCallBack
        extends CallBack {
    final KTVShopViewActivity activity;

    public KTVShopViewShareTypeCallBack(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onSuccess(String paramString) {
        Gson localGson = new Gson();
        try {
            this.activity.shareInfo = localGson.fromJson(paramString, ShareType.class);
            return;
        } catch (JsonSyntaxException localJsonSyntaxException) {
            localJsonSyntaxException.printStackTrace();
        }
    }

    public final void onFailure(String paramString) {
        super.onFailure(paramString);
    }
}
