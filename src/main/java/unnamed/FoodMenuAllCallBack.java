/*
 * Api callback that loads the menu categories for FoodSelectMenuActivity and then starts the first
 * food request. It parses the category JSON into activity.tableSorts, prepends an "All" category
 * with id "0" and hands the list to setCertification. It then asks for foods of category "0"
 * through the activity's categoryCallBack, using getResFood when orderType is 2 and getTakeoutFood
 * otherwise.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodMenuAllCallBack extends CallBack {
    final FoodSelectMenuActivity activity;
    
    public FoodMenuAllCallBack(
        FoodSelectMenuActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        java.lang.reflect.Type typeOfSrc = new MenuSortListTypeToken(this).getType();
        
        try {
            activity.tableSorts = gson.fromJson(content, typeOfSrc);
            // A null parse result becomes an empty list, so the "All" entry can still be inserted
            // at index 0.
            if (activity.tableSorts == null) {
                activity.tableSorts = new ArrayList<TableSort>();
            }
            activity.tableSorts.add(0, new TableSort("全部", "0"));
            activity.setCertification(activity.tableSorts);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        
        // Runs even if the JSON failed to parse, so the food request is still sent and the loading
        // layout is still dismissed.
        if (activity.orderType == 2) {
            new Api(activity.categoryCallBack).getResFood(FoodSelectMenuActivity.getUuid(activity), "0");
        }
        else {
            new Api(activity.categoryCallBack).getTakeoutFood(FoodSelectMenuActivity.getUuid(activity), "0");
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }
    
    @Override
    public final void onFailure(String error) {
		super.onFailure(error);
        activity.showMessage(error);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }
}
