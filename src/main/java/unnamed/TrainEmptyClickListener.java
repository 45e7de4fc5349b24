/*
 * Click handler for the train list whose onClick body is empty, so clicks on its view start
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainListActivity;

public final class TrainEmptyClickListener implements View.OnClickListener {
    final TrainListActivity activity;

    public TrainEmptyClickListener(final TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
    }
}
