/*
 * Closes the train search screen by finishing the activity exposed as mActivity; no search state
 * is saved or passed back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainSearchActivity;

public final class SearchCloseListener2 implements View.OnClickListener {
    final TrainSearchActivity activity;

    public SearchCloseListener2(TrainSearchActivity trainSearchActivity) {
        this.activity = trainSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
