/*
 * Loads a passenger list from a server reply into the order form. A reply whose list is present
 * and nonempty replaces the selected persons, refreshes the certification view, sets the quantity
 * to the list size and recomputes the shown total. A null or empty list leaves all of these
 * unchanged. Parse errors are printed and swallowed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.train.TrainOrderWriteActivity;
import com.zj360.app.type.ViotarPeople;

public final class PersonListCallBack2 extends CallBack {
    final TrainOrderWriteActivity activity;

    public PersonListCallBack2(TrainOrderWriteActivity train) {
        activity = train;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            ViotarPeople people = (ViotarPeople) gson.fromJson(data, ViotarPeople.class);
            // A reply with no people, or an unparseable one, falls through to the catch or past
            // this block with the form untouched.
            if (people != null && people.list != null && people.list.size() > 0) {
                activity.setSelectedPersons(activity, people.list);
                activity.setCertification(activity.getSelectedPersons(activity));
                TrainOrderWriteActivity train = activity;
                train.setQuantity(activity, train.getSelectedPersons(activity).size());
                // For 3 passengers, price "100" and fee 5, the total is 3 × 100.0 + 3 × 5 = 315.0,
                // shown as "315.0".
                double b = ((double) activity.getQuantity(activity)) * MsStringUtils.str2double(activity.getPrice(activity)) + ((double) activity.getQuantity(activity)) * ((double) activity.getServiceFee(activity));
                train.getPriceView(activity).setText(new StringBuilder(String.valueOf(b)).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hides the loading layout even when parsing threw. Failure hides it too.
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.dismissLoadingLayout();
    }
}
