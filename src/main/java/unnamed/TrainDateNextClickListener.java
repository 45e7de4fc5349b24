/*
 * Moves the train list date on click by passing the activity's current date to
 * getSpecifiedDayAfter, with no limit checked first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainListActivity;

public final class TrainDateNextClickListener implements View.OnClickListener {
    final TrainListActivity activity;

    public TrainDateNextClickListener(final TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.getSpecifiedDayAfter(TrainListActivity.getDate(this.activity));
    }
}
