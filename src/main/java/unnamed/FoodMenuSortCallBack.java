/*
 * Api callback that parses a category list into activity.tableSorts, prepends an "All" entry with
 * id "-1" and passes the list to setCertification. It then dismisses the loading layout. Unlike
 * FoodMenuAllCallBack, it starts no food request afterwards.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodMenuSortCallBack extends CallBack {
    final FoodSelectMenuActivity activity;
    
    public FoodMenuSortCallBack(
        FoodSelectMenuActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        java.lang.reflect.Type typeOfSrc = new TableSortListTypeToken(this).getType();

        try {
            activity.tableSorts = gson.fromJson(content, typeOfSrc);
            // A null parse result is replaced with an empty list, so the "All" entry is present
            // whenever parsing succeeds.
            if (activity.tableSorts == null) {
                activity.tableSorts = new ArrayList<TableSort>();
            }
            activity.tableSorts.add(0, new TableSort("全部", "-1"));
            activity.setCertification(activity.tableSorts);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    /**
     * Failure runs the base handler, shows the error text and clears the loading layout.
     */
    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        activity.showMessage(error);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }
}
