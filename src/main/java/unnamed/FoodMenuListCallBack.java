/*
 * Api callback that parses a food list reply into activity.foodList and renders it through
 * FoodList2. FoodList2 is given the activity's list view, mActivity and flag, and foodlist
 * receives the parsed list, "-1" and the selected foods. The loading layout is dismissed
 * afterwards.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.list.FoodList2;
import com.zj360.app.widget.FLActivity;

public final class FoodMenuListCallBack extends CallBack {
    final FoodSelectMenuActivity activity;
    
    public FoodMenuListCallBack(
        FoodSelectMenuActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        java.lang.reflect.Type typeOfSrc = new FoodListTypeToken(this).getType();
        try {
            activity.foodList = gson.fromJson(content, typeOfSrc);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        
        // If parsing fails, foodList keeps its previous value, so an earlier list is rendered
        // again; a null value draws nothing.
        if (activity.foodList != null) {
            FoodList2 foodlist2 = new FoodList2(activity.listView, activity.mActivity, activity.flag);
			foodlist2.foodlist(activity.foodList, "-1", activity.selectedFoods);
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String error) {
        activity.showMessage(error);
    }
}
