/*
 * Closes the seat selection screen by finishing its mActivity, unlike the two panel listeners,
 * which only hide the select layout and keep the screen open.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderSelectSeatActivity;

public final class SeatSelectCloseListener implements View.OnClickListener {
    final TrainOrderSelectSeatActivity activity;

    public SeatSelectCloseListener(TrainOrderSelectSeatActivity trainOrderSelectSeatActivity) {
        this.activity = trainOrderSelectSeatActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
