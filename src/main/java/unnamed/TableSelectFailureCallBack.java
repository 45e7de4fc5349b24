/*
 * Api callback that ignores a successful reply and only reacts to failure. It runs the base
 * handler, then shows the error text on the FoodSelectTableActivity.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSelectTableActivity;

public final class TableSelectFailureCallBack extends CallBack {
    final FoodSelectTableActivity activity;
    
    public TableSelectFailureCallBack(
        FoodSelectTableActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
    }
    
    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        activity.showMessage(error);
    }
}
