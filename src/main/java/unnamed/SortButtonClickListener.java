/*
 * Category button handler for the select-shop screen. It marks the tapped button, shows a loading
 * overlay, and requests products for the category found at a fixed position in the sort list.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.api.Api;
import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class SortButtonClickListener implements View.OnClickListener {
    final FilmSelectShopActivity activity;
    /**
     * Index into sorts, fixed at construction. It must still be in range when clicked, or get
     * throws.
     */
    private final int position;
    private final ArrayList sorts;

    public SortButtonClickListener(FilmSelectShopActivity activity2, ArrayList arrayList, int i) {
        activity = activity2;
        sorts = arrayList;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        activity.set((Button) view);
        ((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
        // Sends the shop uuid and the chosen category's id. The reply goes to the activity's
        // categoryCallBack.
        new Api(activity.categoryCallBack).getFilmProduct(FilmSelectShopActivity.getUuid(activity), ((TableSort) sorts.get(position)).id);
    }
}
