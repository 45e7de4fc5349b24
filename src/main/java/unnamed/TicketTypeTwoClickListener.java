/*
 * Selects the second ticket option on the order form. The drawables are the reverse of the first
 * option's, so only one option shows as selected. The service fee becomes 10, and the total is
 * recomputed.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.train.TrainOrderWriteActivity;

public final class TicketTypeTwoClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public TicketTypeTwoClickListener(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onClick(View v) {
        TrainOrderWriteActivity.getTrainImage(this.activity).setBackgroundResource(R.drawable.select);
        TrainOrderWriteActivity.getArrowImage(this.activity).setBackgroundResource(R.drawable.selected);
        TrainOrderWriteActivity.setServiceFee(this.activity, 10);
        // For 2 passengers at price "100", the total is 2 × 100.0 + 2 × 10 = 220.0; with zero
        // passengers it is 0.0 whichever option is chosen.
        double b = ((double) TrainOrderWriteActivity.getQuantity(this.activity)) * MsStringUtils.str2double(TrainOrderWriteActivity.getPrice(this.activity)) + (((double) TrainOrderWriteActivity.getQuantity(this.activity)) * ((double) TrainOrderWriteActivity.getServiceFee(this.activity)));
        TrainOrderWriteActivity.getPriceView(this.activity).setText(new StringBuilder(String.valueOf(b)).toString());
    }
}
