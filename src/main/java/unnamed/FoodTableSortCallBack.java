/*
 * Api callback that parses a table category list into activity.seatSorts and passes it to
 * setCertification2 with -1. It adds no "All" entry, then dismisses the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSelectTableActivity;
import com.zj360.app.widget.FLActivity;

public final class FoodTableSortCallBack extends CallBack {
    final FoodSelectTableActivity activity;
    
    public FoodTableSortCallBack(
        FoodSelectTableActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        java.lang.reflect.Type typeOfSrc = new TableSortListToken(this).getType();
        try {
            activity.seatSorts = gson.fromJson(content, typeOfSrc);
            // A null parse result is passed on unchanged; a parse error skips this call and leaves
            // seatSorts as it was.
            activity.setCertification2(activity.seatSorts, -1);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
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
