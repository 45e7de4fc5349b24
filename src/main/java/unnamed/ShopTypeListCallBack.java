/*
 * Handles the product list reply on the select-shop screen. It parses the reply into FunShopType
 * items stored in shops. When that list is not null, it binds the list to listView through
 * FilmList2 in mode 2, together with the cart cachedShops, passing empty name and uuid. The
 * loading overlay is dismissed on success.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.list.FilmList2;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ShopTypeListCallBack extends CallBack {
    final FilmSelectShopActivity activity;

    public ShopTypeListCallBack(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onSuccess(String retString) {
        String tag = activity.TAG;
        Gson gson = new Gson();
        Type type = new ShopTypeListTypeToken(this).getType();
        try {
            activity.shops = (ArrayList) gson.fromJson(retString, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // If parsing throws, shops keeps its previous value. An empty reply leaves shops null and
        // skips the rebinding.
        if (activity.shops != null) {
            FilmList2 fl = new FilmList2(activity.listView, activity.mActivity, 2);
            // The same cachedShops list that PriceUpdateReceiver updates is passed here, so the
            // rebuilt list reflects the current cart.
            fl.foodlist(activity.shops, "-1", activity.cachedShops, "", "");
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errMsg) {
        // Like onSuccess, failure dismisses the loading layout after showing the message.
        super.onFailure(errMsg);
        String tag = activity.TAG;
        activity.showMessage(errMsg);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
