/*
 * Closes the train list screen on click by finishing the activity's mActivity, which returns the
 * user to the screen beneath it on the back stack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainListActivity;

public final class TrainListCloseClickListener implements View.OnClickListener {
    final TrainListActivity activity;

    public TrainListCloseClickListener(final TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.mActivity.finish();
    }
}
