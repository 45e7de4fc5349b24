/*
 * Backs the cancel control of the order form's passenger panel. It only changes the panel's
 * visibility, so whatever PersonEditClickListener stored as the selected passenger stays stored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderWriteActivity;

public final class PersonPanelCancelListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public PersonPanelCancelListener(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onClick(View v) {
        // This closes the passenger panel and leaves the selection unchanged.
        TrainOrderWriteActivity.getPassengerAddLayout(this.activity).setVisibility(View.GONE);
    }
}
