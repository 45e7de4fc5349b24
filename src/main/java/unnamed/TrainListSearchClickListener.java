/*
 * Reruns the train list search. It hides the tip and replaces the screen's TrainList with a new
 * one built from the list view, the from and to codes, the date, the high-speed flag, the date
 * label's text and the two addresses.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.TrainList;
import com.zj360.app.train.TrainListActivity;

public final class TrainListSearchClickListener implements View.OnClickListener {
    final TrainListActivity activity;

    public TrainListSearchClickListener(TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The tip is hidden before the new list replaces the old one.
        this.activity.tipLayout.setVisibility(View.GONE);
        // A new TrainList is built on every click rather than refreshing the old one, and the date
        // label's text is read at click time.
        TrainListActivity.setTrainList(this.activity, new TrainList(TrainListActivity.getListView(this.activity), this.activity, TrainListActivity.getFromCode(this.activity), TrainListActivity.getToCode(this.activity), TrainListActivity.getDate(this.activity), TrainListActivity.isHighSpeed(this.activity), TrainListActivity.getDateText(this.activity).getText().toString(), TrainListActivity.getFromAddress(this.activity), TrainListActivity.getToAddress(this.activity)));
    }
}
