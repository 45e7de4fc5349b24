/*
 * Api callback that parses the table categories for FoodSelectTableActivity and then requests the
 * table list. On a non-null result the list is stored as both seatSorts and tableSorts, gets an
 * "All" entry with id "0" at the front and is passed to setCertification. A getResTable call
 * follows with the order uuid, category "0", order time and location, and tableOrderCallBack
 * receives its reply.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.food.FoodSelectTableActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

public final class FoodTableListCallBack extends CallBack {
    final FoodSelectTableActivity activity;
    
    public FoodTableListCallBack(
        FoodSelectTableActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        java.lang.reflect.Type typeOfSrc = new TableSelectListTypeToken(this).getType();
        try {
            activity.seatSorts = gson.fromJson(content, typeOfSrc);
            
            // A null result skips both the list update and the table request.
            if (activity.seatSorts != null) {
                // Both fields now refer to the same list, so the inserted "All" entry also appears
                // in seatSorts.
                activity.tableSorts = activity.seatSorts;
                activity.tableSorts.add(0, new TableSort("全部", "0"));
                activity.setCertification(activity.tableSorts);
    
                ((FLActivity)activity.mActivity).showLoadingLayout("努力加载中...");
                new Api(activity.tableOrderCallBack).getResTable(
                    FoodSelectTableActivity.getOrderUuid(activity),
                    "0",
                    FoodSelectTableActivity.getOrderTime(activity),
                    FoodSelectTableActivity.getLocation(activity)
                );
            }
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
