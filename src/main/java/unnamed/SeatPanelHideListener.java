/*
 * Closes the seat screen's select layout by setting it to GONE. The screen itself stays open,
 * unlike with SeatSelectCloseListener, which finishes it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderSelectSeatActivity;

public final class SeatPanelHideListener implements View.OnClickListener {
    final TrainOrderSelectSeatActivity activity;

    public SeatPanelHideListener(TrainOrderSelectSeatActivity trainOrderSelectSeatActivity) {
        this.activity = trainOrderSelectSeatActivity;
    }

    @Override
    public final void onClick(View v) {
        // This hides the select layout that a seat click shows.
        this.activity.selectLayout.setVisibility(View.GONE);
    }
}
