/*
 * Updates the order form from broadcasts and branches on the intent action. A new date resets the
 * slot and table text. A chosen slot fills the slot text, a menu choice stores both food lists and
 * the price summary, and a table choice stores its seat count, id and minimum spend. The menu,
 * table and submit listeners check the slot and price texts filled here before they go on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.food.FoodSubOrderActivity;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * 添加新的各种订单信息的接收器
 */
public final class SubOrderReceiver extends BroadcastReceiver {
    final FoodSubOrderActivity activity;

    public SubOrderReceiver(FoodSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A date change clears timeSlot and the table text, then writes the now empty slot into
        // timeSlotText, so the user must pick a slot and a table again for the new day.
        if (intent.getAction().equals("to.setTime")) {
            FoodSubOrderActivity.getYearMonthText(activity).setText(intent.getStringExtra("Time"));
            FoodSubOrderActivity.setSelectedTime(activity, intent.getStringExtra("time2"));
            FoodSubOrderActivity.setTimeSlot(activity, "");
            FoodSubOrderActivity.getTableText(activity).setText("");
            FoodSubOrderActivity.getTimeSlotText(activity).setText(FoodSubOrderActivity.getTimeSlot(activity));
        } else if (intent.getAction().equals("select.order.time")) {
            // timeSlot keeps the chosen slot, and timeSlotText shows it.
            FoodSubOrderActivity.setTimeSlot(activity, intent.getStringExtra("time"));
            FoodSubOrderActivity.getTimeSlotText(activity).setText(FoodSubOrderActivity.getTimeSlot(activity));
            activity.selectedDate = intent.getStringExtra("type");
            PrintStream out = System.out;
            String s = "TimeInterval:" + activity.selectedDate + "*******************";
        } else if (intent.getAction().equals("select.food")) {
            // Both lists are replaced with the broadcast's copies, and the price text built from
            // textnum and textprice is the value SubOrderSubmitListener2 requires to be non-empty.
            activity.selectedFoods = (ArrayList) intent.getSerializableExtra("food");
            activity.foodList = (ArrayList) intent.getSerializableExtra("foodselect");
            FoodSubOrderActivity.getPriceText(activity).setText(intent.getStringExtra("textnum") + "  " + intent.getStringExtra("textprice"));
            PrintStream out = System.out;
            String s = "food:" + activity.selectedFoods.size();
            PrintStream out1 = System.out;
            String s1 = "foodselect:" + activity.foodList.size();
        } else if (intent.getAction().equals("select.table.id")) {
            // tableName gets the seat count, tableId the table id and minMoney the minimum
            // spend.
            activity.tableName = intent.getStringExtra("number");
            FoodSubOrderActivity.getTableText(activity).setText(intent.getStringExtra("name") + " (容纳人数" + activity.tableName + ")");
            FoodSubOrderActivity.setTableId(activity, intent.getStringExtra("id"));
            FoodSubOrderActivity.setMinMoney(activity, intent.getStringExtra("minMoney"));
            // Unless mode is 1, choosing a table clears the price text, so a menu must be picked
            // again before submitting.
            if (FoodSubOrderActivity.getMode(activity) != 1) {
                FoodSubOrderActivity.getPriceText(activity).setText("");
            }
            PrintStream out = System.out;
            String s = "id:" + FoodSubOrderActivity.getTableId(activity);
        }
    }
}
