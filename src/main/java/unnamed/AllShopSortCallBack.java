/*
 * Parses the server's category list into TableSort entries and puts an entry 全部 with id "-1" at
 * the front. It stores the list in FilmShopAllActivity.categories and draws it through
 * setCertification. Success and failure both end by dismissing the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmShopAllActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AllShopSortCallBack extends CallBack {
    final FilmShopAllActivity activity;

    public AllShopSortCallBack(FilmShopAllActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onSuccess(String retString) {
        ArrayList<TableSort> sorts;
        Gson gson = new Gson();
        Type type = new AllShopSortTypeToken(this).getType();
        try {
            sorts = (ArrayList) gson.fromJson(retString, type);
            // Gson returns null for an empty reply. An empty list is used instead, so the leading
            // entry is still added.
            if (sorts == null) {
                sorts = new ArrayList<TableSort>();
            }
            activity.categories = sorts;
            activity.categories.add(0, new TableSort("全部", "-1"));
            activity.setCertification(activity.categories);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errMsg) {
        super.onFailure(errMsg);
        // Shows the error text, then the overlay is dismissed, as on success.
        activity.showMessage(errMsg);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
