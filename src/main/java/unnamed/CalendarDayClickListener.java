/*
 * Handles a tap on one calendar day. Only when enabled is false does it clear every day's
 * selection, select this day and redraw. It then broadcasts "to.setTime" with the day's time in
 * the two formats CalendarAdapter provides. When enabled is true, the tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.CalendarAdapter;
import com.zj360.app.type.CalendarDaybean;

public final class CalendarDayClickListener implements View.OnClickListener {
    final CalendarAdapter adapter;
    private final boolean enabled;
    private final CalendarDaybean day;

    public CalendarDayClickListener(CalendarAdapter calendarAdapter, boolean enabled, CalendarDaybean day) {
        this.adapter = calendarAdapter;
        this.enabled = enabled;
        this.day = day;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.enabled) {
            for (int i = 0; i < CalendarAdapter.getDayList(this.adapter).size(); i++) {
                ((CalendarDaybean) CalendarAdapter.getDayList(this.adapter).get(i)).setSelect(false);
            }
            this.day.setSelect(true);
            this.adapter.notifyDataSetChanged();
            Intent intent = new Intent().setAction("to.setTime");
            // getTime() must hold a string of digits, because Long.parseLong throws on anything
            // else.
            intent.putExtra("Time", CalendarAdapter.formatDayTime2(Long.parseLong(this.day.getTime())));
            intent.putExtra("time2", CalendarAdapter.formatDayTime3(Long.parseLong(this.day.getTime())));
            view.getContext().sendBroadcast(intent);
        }
    }
}
