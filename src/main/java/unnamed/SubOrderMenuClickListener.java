/*
 * Opens the dish menu for the order once a time slot is shown, passing the shop uuid, both food
 * lists, the minimum spend and type 2 to FoodSelectMenuActivity; without a slot it asks the user
 * to choose the time first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.food.FoodSubOrderActivity;

import java.io.PrintStream;

public final class SubOrderMenuClickListener implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderMenuClickListener(FoodSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // SubOrderReceiver fills the slot text on select.order.time and clears it on to.setTime,
        // so picking a new date blocks this until a slot is chosen again.
        if (FoodSubOrderActivity.getTimeSlotText(activity).getText().toString().length() > 0) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, FoodSelectMenuActivity.class);
            intent.putExtra("uuid", FoodSubOrderActivity.getShopUuid(activity));
            // SubOrderReceiver reads the same keys from the select.food broadcast, food into
            // selectedFoods and foodselect into foodList.
            intent.putExtra("foodselect", activity.foodList);
            intent.putExtra("food", activity.selectedFoods);
            intent.putExtra("minMoney", FoodSubOrderActivity.getMinMoney(activity));
            intent.putExtra("type", 2);
            PrintStream out = System.out;
            String s = "minMoney:" + FoodSubOrderActivity.getMinMoney(activity);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先选择预购时间");
        }
    }
}
