/*
 * Handles the first category fetch on the all-shops screen. It parses TableSort entries, puts an
 * entry 全部 with id "0" at the front, stores and draws them, and then always requests the products
 * of category "0". The loading overlay is dismissed on success and on failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.film.FilmShopAllActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AllShopSortLoadCallBack extends CallBack {
    final FilmShopAllActivity activity;

    public AllShopSortLoadCallBack(FilmShopAllActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onSuccess(String retString) {
        ArrayList<TableSort> sorts;
        Gson gson = new Gson();
        Type type = new AllShopSortLoadTypeToken(this).getType();
        try {
            sorts = (ArrayList) gson.fromJson(retString, type);
            // An empty reply makes Gson return null, so an empty list still receives the leading
            // entry.
            if (sorts == null) {
                sorts = new ArrayList<TableSort>();
            }
            activity.categories = sorts;
            // The leading entry here carries id "0", the same id the product request below uses.
            activity.categories.add(0, new TableSort("全部", "0"));
            activity.setCertification(activity.categories);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // This runs even when parsing threw, so the product list for category "0" loads whatever
        // the category reply contained.
        new Api(activity.categoryCallBack).getFilmProduct(FilmShopAllActivity.getUuid(activity), "0");
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errMsg) {
        super.onFailure(errMsg);
        activity.showMessage(errMsg);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
