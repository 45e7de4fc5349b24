/*
 * Switches the table category. It records the tapped position, refreshes the category views, keeps
 * the category's table type, shows a loading overlay and requests that category's tables for the
 * order's shop, time and location, with tableOrderCallBack receiving the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.FoodSelectTableActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodSelectTableItemListener implements View.OnClickListener {
    private final int position;
    private final ArrayList sorts;
    final FoodSelectTableActivity activity;

    public FoodSelectTableItemListener(FoodSelectTableActivity activity, int position, ArrayList sorts) {
        this.activity = activity;
        this.position = position;
        this.sorts = sorts;
    }

    @Override
    public final void onClick(View arg0) {
        activity.selectedCategory = position;
        // setCertification is given the activity's tableSorts, while the type and id below come
        // from the sorts list this listener was built with.
        activity.setCertification(activity.tableSorts);
        activity.selectedPriceLevel = ((TableSort) sorts.get(position)).tableType;
        ((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
        new Api(activity.tableOrderCallBack).getResTable(FoodSelectTableActivity.getOrderUuid(activity), ((TableSort) sorts.get(position)).id, FoodSelectTableActivity.getOrderTime(activity), FoodSelectTableActivity.getLocation(activity));
    }
}
