/*
 * Api callback that turns the area-list JSON into activity.areas. It puts an "all areas" entry
 * with id 0 at the front and asks the activity to build its area tags from the result.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodListActivity;
import com.zj360.app.type.AreaType;

public final class FoodListAreaCallBack extends CallBack {
    final FoodListActivity activity;
    
    public FoodListAreaCallBack(
        FoodListActivity activity
    ) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new AreaListTypeToken5(this).getType();

        try {
            activity.areas = gson.fromJson(content, type);
    
            // A null result, such as from an empty body, leaves areas null and skips the tag
            // rebuild; parse errors are only printed.
            if (activity.areas != null) {
                AreaType all = new AreaType();
                all.id = 0;
                all.name = "全部地区";
                activity.areas.add(0, all);
            
                FoodListActivity.buildAreaTags(activity, activity.areas);
            }
    
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
    }
}
