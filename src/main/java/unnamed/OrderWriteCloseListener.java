/*
 * Closes the train order form by finishing the activity it exposes as mActivity, without looking
 * at the entered passengers or contact details.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainOrderWriteActivity;

public final class OrderWriteCloseListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public OrderWriteCloseListener(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
