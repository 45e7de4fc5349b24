/*
 * Removes the passenger chosen by PersonEditClickListener from the order form's selected persons.
 * It then refreshes the certification view, sets the quantity to the new list size, recomputes the
 * total and hides the passenger panel.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.train.TrainOrderWriteActivity;

public final class PersonRemoveClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public PersonRemoveClickListener(TrainOrderWriteActivity train) {
        activity = train;
    }

    @Override
    public final void onClick(View v) {
        activity.getSelectedPersons(activity).remove(activity.getSelectedPassenger(activity));
        activity.setCertification(activity.getSelectedPersons(activity));
        TrainOrderWriteActivity train = activity;
        train.setQuantity(activity, activity.getSelectedPersons(activity).size());
        // Removing one of 3 passengers at price "100" with fee 10 leaves 2 × 100.0 + 2 × 10 =
        // 220.0.
        double b = ((double) activity.getQuantity(activity)) * MsStringUtils.str2double(activity.getPrice(activity)) + ((double) activity.getQuantity(activity)) * ((double) activity.getServiceFee(activity));
        train.getPriceView(activity).setText(new StringBuilder(String.valueOf(b)).toString());
        train.getPassengerAddLayout(activity).setVisibility(View.GONE);
    }
}
