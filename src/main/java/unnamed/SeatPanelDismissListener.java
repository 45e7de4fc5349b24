/*
 * Gives the seat screen a way to close the select layout that a seat tap opens when seatIndex is
 * not 1. It changes no seat or order state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderSelectSeatActivity;

public final class SeatPanelDismissListener implements View.OnClickListener {
    final TrainOrderSelectSeatActivity activity;

    public SeatPanelDismissListener(TrainOrderSelectSeatActivity trainOrderSelectSeatActivity) {
        this.activity = trainOrderSelectSeatActivity;
    }

    @Override
    public final void onClick(View v) {
        // This hides the select layout, exactly as SeatPanelHideListener does.
        this.activity.selectLayout.setVisibility(View.GONE);
    }
}
