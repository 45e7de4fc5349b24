/*
 * Steps the train list date back through getSpecifiedDayBefore, but only when the candidate date
 * from getSpecifiedDayBefore2 is not judged past; otherwise it shows an expired-date message.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainListActivity;

import java.util.Date;

public final class TrainDatePreviousClickListener implements View.OnClickListener {
    final TrainListActivity activity;

    public TrainDatePreviousClickListener(final TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Date todayDate = new Date();
        final Date beforeDate = TrainListActivity.getdate(this.activity.getSpecifiedDayBefore2(TrainListActivity.getDate(this.activity)));
        // Integer division truncates toward zero, so a date 12 hours before now gives 0 and is
        // allowed; only a full day or more before now gives a negative diff.
        final long diff = (beforeDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24);
        if (diff < 0) {
            this.activity.showMessage("抱歉，不可以选择过期日期！");
        } else {
            this.activity.getSpecifiedDayBefore(TrainListActivity.getDate(this.activity));
        }
    }
}
