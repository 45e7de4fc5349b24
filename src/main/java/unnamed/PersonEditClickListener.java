/*
 * Handles a tap on a passenger in the order form. It stores the tapped position as the selected
 * passenger and then shows the passenger panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderWriteActivity;

public final class PersonEditClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;
    /**
     * The list position bound when the listener is built; it stays fixed for the listener's life.
     */
    private final int position;

    public PersonEditClickListener(TrainOrderWriteActivity trainOrderWriteActivity, int position) {
        activity = trainOrderWriteActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The selection is stored before the panel shows, so that panel's remove button acts on
        // this passenger.
        this.activity.setSelectedPassenger(this.activity, position);
        TrainOrderWriteActivity.getPassengerAddLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
