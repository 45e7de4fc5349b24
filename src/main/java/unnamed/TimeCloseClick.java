/*
 * Click handler that closes the time screen by calling finish() on the TimeActivity's mActivity
 * when its view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TimeActivity;

public final class TimeCloseClick implements View.OnClickListener {

    final TimeActivity activity;

    public TimeCloseClick(TimeActivity timeactivity) {
        activity = timeactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
