/*
 * Sets up the order date when the time reply arrives. On success it parses a Time, shows its
 * current time in the year-month text, builds the calendar from it and stores it as the selected
 * date. On failure it does the same with the device clock. Both paths show the scroll view and
 * dismiss the loading overlay.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSubOrderActivity;
import com.zj360.app.type.Time;
import com.zj360.app.widget.FLActivity;

import java.util.Date;

public final class SubOrderTimeCallBack extends CallBack {
    final FoodSubOrderActivity activity;

    public SubOrderTimeCallBack(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onSuccess(String responseString) {
        Gson gson = new Gson();
        try {
            // If the JSON is malformed, the catch skips the calendar setup and leaves the scroll
            // view as it was, but the overlay is still dismissed.
            activity.orderTime = gson.fromJson(responseString, Time.class);
            FoodSubOrderActivity.getYearMonthText(activity).setText(FoodSubOrderActivity.formatDayTime2(activity.orderTime.getCurTime()));
            FoodSubOrderActivity.buildCalendar(activity, activity.orderTime.getCurTime());
            FoodSubOrderActivity.setSelectedTime(activity, FoodSubOrderActivity.formatDayTime3(activity.orderTime.getCurTime()));
            activity.scrollView.setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errorString) {
        super.onFailure(errorString);
        // A new Time set to the device's current millis gives SubOrderTimeClickListener an
        // orderTime to read after a failed request.
        activity.orderTime = new Time();
        Date date = new Date();
        long time = date.getTime();
        activity.orderTime.setCurTime(date.getTime());
        FoodSubOrderActivity.getYearMonthText(activity).setText(FoodSubOrderActivity.formatDayTime2(date.getTime()));
        FoodSubOrderActivity.buildCalendar(activity, time);
        FoodSubOrderActivity.setSelectedTime(activity, FoodSubOrderActivity.formatDayTime3(time));
        activity.scrollView.setVisibility(View.VISIBLE);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
