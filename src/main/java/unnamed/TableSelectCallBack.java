/*
 * Api callback for a table choice. On success it copies selectedSeatingNum into selectedTableType,
 * finishes mActivity and broadcasts "select.table.id" with that number as id and the title text as
 * name. On failure it shows the error.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSelectTableActivity;

public final class TableSelectCallBack extends CallBack {
    final FoodSelectTableActivity activity;
    
    public TableSelectCallBack(
        FoodSelectTableActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onSuccess(String content) {
        activity.selectedTableType = activity.selectedSeatingNum;
        activity.mActivity.finish();
        Intent intent = new Intent().setAction("select.table.id");
        intent.putExtra("id", activity.selectedSeatingNum);
        // The title can still be read after finish(), since finish only schedules the activity's
        // close.
        intent.putExtra("name", FoodSelectTableActivity.getTitleView(activity).getText().toString());
        activity.getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        activity.showMessage(error);
    }
}
