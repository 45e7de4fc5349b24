/*
 * Opens TimeActivity to choose a time slot. It passes the current time, the Time's timeArray, the
 * selected date, whether that date is today, the current slot and the shop uuid.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;
import com.zj360.app.food.TimeActivity;

import java.util.Date;

/**
 * 订单时间
 */
public final class SubOrderTimeClickListener implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderTimeClickListener(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        String nowDate;
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TimeActivity.class);
        if ("".equals(activity.orderTime.getCurTime())) {
            intent.putExtra("Time", new Date().getTime());
            nowDate = FoodSubOrderActivity.formatDayTime3(new Date().getTime());
        } else {
            intent.putExtra("Time", activity.orderTime.getCurTime());
            nowDate = FoodSubOrderActivity.formatDayTime3(activity.orderTime.getCurTime());
        }
        intent.putExtra("bean", activity.orderTime.getTimeArray());
        intent.putExtra("ordertime", FoodSubOrderActivity.getSelectedTime(activity));
        // isToday compares the selected date with the current time formatted the same way by
        // formatDayTime3, so two times on the same day give equal strings and true.
        if (FoodSubOrderActivity.getSelectedTime(activity).equals(nowDate)) {
            intent.putExtra("isToday", true);
        } else {
            intent.putExtra("isToday", false);
        }
        // SubOrderReceiver stores a newly chosen slot from the time extra of the select.order.time
        // broadcast.
        intent.putExtra("select", FoodSubOrderActivity.getTimeSlot(activity));
        intent.putExtra("uuid", FoodSubOrderActivity.getShopUuid(activity));
        activity.mActivity.startActivity(intent);
    }
}
