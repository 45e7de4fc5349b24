/*
 * Handles the category list reply on the select-shop screen. It parses TableSort entries, puts an
 * entry 全部 with id "-1" at the front, stores them in tableSorts and draws them through
 * setCertification. The loading overlay is dismissed on success and on failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ShopSortCallBack extends CallBack {
    final FilmSelectShopActivity activity;

    public ShopSortCallBack(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onSuccess(String retString) {
        ArrayList<TableSort> sorts;
        Gson gson = new Gson();
        Type type = new SortListTypeToken(this).getType();
        try {
            sorts = (ArrayList) gson.fromJson(retString, type);
            // Unlike ShopSortLoadCallBack, a null result from an empty reply leaves tableSorts and
            // the buttons unchanged.
            if (sorts != null) {
                activity.tableSorts = sorts;
                activity.tableSorts.add(0, new TableSort("全部", "-1"));
                activity.setCertification(activity.tableSorts);
            }
        } catch (JsonSyntaxException e) {
            // On malformed JSON, tableSorts keeps its previous value, but the overlay is still
            // dismissed.
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errMsg) {
        super.onFailure(errMsg);
        activity.showMessage(errMsg);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
