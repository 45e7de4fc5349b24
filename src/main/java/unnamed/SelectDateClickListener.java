/*
 * Opens the calendar screen from the train search with the "type" extra "gotime". It uses
 * startActivity rather than startActivityForResult, so no result comes back through
 * onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.train.TrainSearchActivity;

public final class SelectDateClickListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public SelectDateClickListener(TrainSearchActivity trainSearchActivity) {
        this.activity = trainSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, CalendarActivity.class);
        intent.putExtra("type", "gotime");
        this.activity.mActivity.startActivity(intent);
    }
}
