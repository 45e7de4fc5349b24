/*
 * Handles the product list reply on the all-shops screen. It parses the reply into FunShopType
 * items stored in shops. When that list is not null, it binds the list to listView through
 * FilmList2, together with the cart cachedShops, the shop name and the uuid. Success and failure
 * both dismiss the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmShopAllActivity;
import com.zj360.app.list.FilmList2;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AllShopTypeListCallBack extends CallBack {
    final FilmShopAllActivity activity;

    public AllShopTypeListCallBack(FilmShopAllActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onSuccess(String retString) {
        String tag = activity.TAG;
        Gson gson = new Gson();
        Type type = new AllShopTypeListTypeToken(this).getType();
        try {
            activity.shops = (ArrayList) gson.fromJson(retString, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // If parsing throws, shops keeps whatever it held before. An empty reply makes shops null
        // and skips the rebinding.
        if (activity.shops != null) {
            FilmList2 fl = new FilmList2(activity.listView, activity.mActivity, activity.flag);
            // A new FilmList2 is built on each reply, using the activity's flag as its mode
            // argument.
            fl.foodlist(activity.shops, "-1", activity.cachedShops, activity.shopName, FilmShopAllActivity.getUuid(activity));
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errMsg) {
        // Like onSuccess, failure dismisses the loading layout.
        String tag = activity.TAG;
        // Unlike the sort callbacks, this failure path does not call super.onFailure.
        activity.showMessage(errMsg);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
