/*
 * Confirms the chosen table by broadcasting its id, title text, minimum spend and seat count under
 * the select.table.id action and then closing the table screen; with no table picked it asks for a
 * seat.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSelectTableActivity;

public final class FoodSelectConfirmListener implements View.OnClickListener {
    final FoodSelectTableActivity activity;

    public FoodSelectConfirmListener(FoodSelectTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // FoodSelectTableSelectListener fills tableId when a table is tapped, so an empty id means
        // none has been picked.
        if (!"".equals(activity.tableId)) {
            String tableName = FoodSelectTableActivity.getTitleView(activity).getText().toString();
            Intent intent = new Intent().setAction("select.table.id");
            intent.putExtra("id", activity.tableId);
            intent.putExtra("name", tableName);
            // SubOrderReceiver reads these extras, storing minMoney as the order's minimum spend
            // and number as the seat count.
            intent.putExtra("minMoney", FoodSelectTableActivity.getSelectedTime(activity));
            intent.putExtra("number", activity.selectedId);
            activity.getApplicationContext().sendBroadcast(intent);
            activity.mActivity.finish();
        } else {
            activity.showMessage("请选择座位");
        }
    }
}
