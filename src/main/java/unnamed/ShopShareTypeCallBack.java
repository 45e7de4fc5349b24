/*
 * Parses the share settings response into activity.shareInfo, which ShopShareClickListener needs
 * before it can build a link.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ShopShareTypeCallBack extends CallBack {

    final BeautyShopViewActivity activity;

    public ShopShareTypeCallBack(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // On a parse error shareInfo keeps its earlier value and only the stack trace is
            // printed.
            activity.shareInfo = gson.fromJson(result, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // 请求成功
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
    }
}
