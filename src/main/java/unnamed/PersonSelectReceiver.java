/*
 * Receives the broadcast sent when a person is picked from the person list and adds that person to
 * the order form. Only intents with the people-select action are handled. The picked person is
 * read from the "people" extra and stored as selectedPerson. It is appended unless a person with
 * the same id is already selected. The quantity, the total and the certification view are then
 * refreshed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.train.TrainOrderWriteActivity;
import com.zj360.app.type.Persontype;

public final class PersonSelectReceiver extends BroadcastReceiver {
    final TrainOrderWriteActivity activity;

    public PersonSelectReceiver(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.people.select")) {
            this.activity.selectedPerson = (Persontype) intent.getParcelableExtra("people");
            // Duplicates are found by comparing ids with equals, so picking the same person twice
            // leaves the list size unchanged and sets existed to true.
            boolean existed = false;
            int s;
            // An empty list needs no search and goes straight to the add branch.
            if (TrainOrderWriteActivity.getSelectedPersons(this.activity).size() != 0) {
                for (s = 0; s < TrainOrderWriteActivity.getSelectedPersons(this.activity).size(); s++) {
                    if (((Persontype) TrainOrderWriteActivity.getSelectedPersons(this.activity).get(s)).id.equals(this.activity.selectedPerson.id)) {
                        existed = true;
                        break;
                    }
                }
                if (!existed) {
                    TrainOrderWriteActivity.getSelectedPersons(this.activity).add(this.activity.selectedPerson);
                }
            } else {
                TrainOrderWriteActivity.getSelectedPersons(this.activity).add(this.activity.selectedPerson);
            }
            // For a duplicate the list stays the same, but the quantity and total below are still
            // recomputed from it.
            if (!existed) {
                this.activity.setCertification(TrainOrderWriteActivity.getSelectedPersons(this.activity));
            }
            // The quantity always follows the list size, so two selected persons give 2.
            TrainOrderWriteActivity.setQuantity(this.activity, TrainOrderWriteActivity.getSelectedPersons(this.activity).size());

            // Total is quantity × str2double(getPrice) + quantity × service fee, for example 2 ×
            // 100.0 + 2 × 5 = 210.0.
            double b = (((double) TrainOrderWriteActivity.getQuantity(this.activity)) * MsStringUtils.str2double(TrainOrderWriteActivity.getPrice(this.activity))) + (((double) TrainOrderWriteActivity.getQuantity(this.activity)) * ((double) TrainOrderWriteActivity.getServiceFee(this.activity)));
            TrainOrderWriteActivity.getPriceView(this.activity).setText(new StringBuilder(String.valueOf(b)).toString());
            this.activity.setCertification(TrainOrderWriteActivity.getSelectedPersons(this.activity));
        }
    }
}
