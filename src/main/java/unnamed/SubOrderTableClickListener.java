/*
 * Opens table selection once a time slot is shown, passing the shop uuid, the selected date as
 * ordertime and the slot text as juti; without a slot it asks for the time first.
 * FoodSelectConfirmListener reports the chosen table through the select.table.id broadcast that
 * SubOrderReceiver handles.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSelectTableActivity;
import com.zj360.app.food.FoodSubOrderActivity;

/**
 * 可选座范围
 */
public final class SubOrderTableClickListener implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderTableClickListener(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        if (FoodSubOrderActivity.getTimeSlotText(activity).getText().toString().length() > 0) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, FoodSelectTableActivity.class);
            intent.putExtra("uuid", FoodSubOrderActivity.getShopUuid(activity));
            intent.putExtra("ordertime", FoodSubOrderActivity.getSelectedTime(activity));
            intent.putExtra("juti", FoodSubOrderActivity.getTimeSlotText(activity).getText().toString());
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先选择预购时间");
        }
    }
}
