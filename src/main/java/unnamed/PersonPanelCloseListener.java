/*
 * Has the same effect as the cancel listener for the order form's passenger panel: a click sets
 * that panel to GONE and touches no passenger, quantity or price state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderWriteActivity;

public final class PersonPanelCloseListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public PersonPanelCloseListener(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onClick(View v) {
        // This hides the passenger panel without changing the selection.
        TrainOrderWriteActivity.getPassengerAddLayout(this.activity).setVisibility(View.GONE);
    }
}
